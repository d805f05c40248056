/*
 * Mutable bean pairing a properties value code with a properties code, the same code
 * RsPropertiesDomain holds, through plain accessors.
 */
package cn.com.qj.bff.domain.rs;

public class RsPropertiesValueReDomain {

	private String propertiesValueCode;
	private String propertiesCode;

	public String getPropertiesValueCode() {
		return propertiesValueCode;
	}

	public void setPropertiesValueCode(String propertiesValueCode) {
		this.propertiesValueCode = propertiesValueCode;
	}

	public String getPropertiesCode() {
		return propertiesCode;
	}

	public void setPropertiesCode(String propertiesCode) {
		this.propertiesCode = propertiesCode;
	}
}
