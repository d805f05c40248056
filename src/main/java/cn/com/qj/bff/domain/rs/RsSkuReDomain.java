/*
 * Holds only a skuCode string, with a plain getter and setter.
 */
package cn.com.qj.bff.domain.rs;

public class RsSkuReDomain {

	private String skuCode;

	public String getSkuCode() {
		return skuCode;
	}

	public void setSkuCode(String skuCode) {
		this.skuCode = skuCode;
	}
}
