/*
 * Mutable bean holding a contract's id, code, tenant code and data state, with plain getters and
 * setters for JSON mapping.
 */
package cn.com.qj.bff.domain.oc;

public class OcContractDomain {

	private Integer contractId;
	private String contractCode;
	private String tenantCode;
	/**
	 * Boxed Integer, so a missing state reads as null rather than 0.
	 */
	private Integer dataState;

	public Integer getContractId() {
		return contractId;
	}

	public void setContractId(Integer contractId) {
		this.contractId = contractId;
	}

	public String getContractCode() {
		return contractCode;
	}

	public void setContractCode(String contractCode) {
		this.contractCode = contractCode;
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
