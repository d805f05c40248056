/*
 * Mutable bean holding a fee goods record's id, code, tenant code and data state, with plain
 * getters and setters for JSON mapping.
 */
package cn.com.qj.bff.domain.pte;

public class PteFeeGoodsDomain {

	private Integer feeGoodsId;
	private String feeGoodsCode;
	private String tenantCode;
	/**
	 * Boxed Integer, so an absent value stays null rather than 0.
	 */
	private Integer dataState;

	public Integer getFeeGoodsId() {
		return feeGoodsId;
	}

	public void setFeeGoodsId(Integer feeGoodsId) {
		this.feeGoodsId = feeGoodsId;
	}

	public String getFeeGoodsCode() {
		return feeGoodsCode;
	}

	public void setFeeGoodsCode(String feeGoodsCode) {
		this.feeGoodsCode = feeGoodsCode;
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
