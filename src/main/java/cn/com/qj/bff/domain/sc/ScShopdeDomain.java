/*
 * Mutable bean for a shopde record: id, code, name, level, company URL, member code and name,
 * tenant code and data state. Plain getters and setters let JSON mapping fill it, and
 * ScShopdeReDomain extends it with a goods list.
 */
package cn.com.qj.bff.domain.sc;

public class ScShopdeDomain {

	private Integer shopdeId;
	private String shopdeCode;
	private String shopdeName;
	/**
	 * Boxed Integer, so a missing level is null rather than 0.
	 */
	private Integer shopdeLevel;
	/**
	 * Stored as a plain string; its format is not checked.
	 */
	private String shopdeCompanyurl;
	/**
	 * Member code and name are stored side by side and never checked against each other.
	 */
	private String memberCode;
	private String memberName;
	private String tenantCode;
	private Integer dataState;

	public Integer getShopdeId() {
		return shopdeId;
	}

	public void setShopdeId(Integer shopdeId) {
		this.shopdeId = shopdeId;
	}

	public String getShopdeCode() {
		return shopdeCode;
	}

	public void setShopdeCode(String shopdeCode) {
		this.shopdeCode = shopdeCode;
	}

	public String getShopdeName() {
		return shopdeName;
	}

	public void setShopdeName(String shopdeName) {
		this.shopdeName = shopdeName;
	}

	public Integer getShopdeLevel() {
		return shopdeLevel;
	}

	public void setShopdeLevel(Integer shopdeLevel) {
		this.shopdeLevel = shopdeLevel;
	}

	public String getShopdeCompanyurl() {
		return shopdeCompanyurl;
	}

	public void setShopdeCompanyurl(String shopdeCompanyurl) {
		this.shopdeCompanyurl = shopdeCompanyurl;
	}

	public String getMemberCode() {
		return memberCode;
	}

	public void setMemberCode(String memberCode) {
		this.memberCode = memberCode;
	}

	public String getMemberName() {
		return memberName;
	}

	public void setMemberName(String memberName) {
		this.memberName = memberName;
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
