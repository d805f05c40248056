/*
 * Mutable bean holding a properties record's id and code, its pntreeCode, tenant code and data
 * state, with plain getters and setters for JSON mapping.
 */
package cn.com.qj.bff.domain.rs;

public class RsPropertiesDomain {

	private Integer propertiesId;
	private String propertiesCode;
	/**
	 * Plain string, copied as given with no check.
	 */
	private String pntreeCode;
	private String tenantCode;
	/**
	 * Boxed Integer, so an absent value stays null rather than 0.
	 */
	private Integer dataState;

	public Integer getPropertiesId() {
		return propertiesId;
	}

	public void setPropertiesId(Integer propertiesId) {
		this.propertiesId = propertiesId;
	}

	public String getPropertiesCode() {
		return propertiesCode;
	}

	public void setPropertiesCode(String propertiesCode) {
		this.propertiesCode = propertiesCode;
	}

	public String getPntreeCode() {
		return pntreeCode;
	}

	public void setPntreeCode(String pntreeCode) {
		this.pntreeCode = pntreeCode;
	}

	public String getTenantCode() {
		return tenantCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}

	public Integer getDataState() {
		return dataState;
	}

	public void setDataState(Integer dataState) {
		this.dataState = dataState;
	}
}
