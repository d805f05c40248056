/*
 * Mutable bean holding a dprice record's id, code, tenant code and data state, with plain getters
 * and setters for JSON mapping.
 */
package cn.com.qj.bff.domain.pte;

public class PteDpriceDomain {

	private Integer dpriceId;
	private String dpriceCode;
	private String tenantCode;
	/**
	 * Boxed Integer, so an absent value stays null rather than 0.
	 */
	private Integer dataState;

	public Integer getDpriceId() {
		return dpriceId;
	}

	public void setDpriceId(Integer dpriceId) {
		this.dpriceId = dpriceId;
	}

	public String getDpriceCode() {
		return dpriceCode;
	}

	public void setDpriceCode(String dpriceCode) {
		this.dpriceCode = dpriceCode;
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
