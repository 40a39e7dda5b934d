// Stand-in for the payment SDK org.mly: its Application base class.
package org.mly;

import android.app.Application;

public class SDKApplication extends Application {
}
