// Stand-in for an ad SDK type that DaoYouDao declares and never uses.
package com.tzl.nus;

public class Ytm {
}
