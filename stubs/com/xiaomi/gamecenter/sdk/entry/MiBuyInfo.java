// Stand-in for Xiaomi's game-centre SDK: what a payment buys.
package com.xiaomi.gamecenter.sdk.entry;

public class MiBuyInfo {
	String productCode;
	int count;
	String cpOrderId;

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setCpOrderId(String cpOrderId) {
		this.cpOrderId = cpOrderId;
	}

	@Override
	public String toString() {
		return productCode + " x" + count + " order " + cpOrderId;
	}
}
