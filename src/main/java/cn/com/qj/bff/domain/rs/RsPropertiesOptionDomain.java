/*
 * Mutable bean holding a properties option's id, code, tenant code and data state, with plain
 * getters and setters for JSON mapping.
 */
package cn.com.qj.bff.domain.rs;

public class RsPropertiesOptionDomain {

	private Integer propertiesOptionId;
	private String propertiesOptionCode;
	private String tenantCode;
	/**
	 * Boxed Integer, so an absent value stays null rather than 0.
	 */
	private Integer dataState;

	public Integer getPropertiesOptionId() {
		return propertiesOptionId;
	}

	public void setPropertiesOptionId(Integer propertiesOptionId) {
		this.propertiesOptionId = propertiesOptionId;
	}

	public String getPropertiesOptionCode() {
		return propertiesOptionCode;
	}

	public void setPropertiesOptionCode(String propertiesOptionCode) {
		this.propertiesOptionCode = propertiesOptionCode;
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
