/*
 * Mutable bean for a shopping record: its id, code, member code, tenant code and data state, plus
 * a nested list of goods lines. Plain getters and setters let JSON mapping fill the header and its
 * lines in one pass.
 */
package cn.com.qj.bff.domain.oc;

import java.util.List;

public class OcShoppingDomain {

	private Integer shoppingId;
	private String shoppingCode;
	/**
	 * Member code of the record's owner; SpringmvcController supplies the logged-in user's code
	 * through getMerchantCode.
	 */
	private String memberCode;
	private String tenantCode;
	private Integer dataState;
	/**
	 * Each line's shoppingCode field can hold this record's shoppingCode; the list is null until
	 * set, not empty.
	 */
	private List<OcShoppingGoodsDomain> shoppingGoodsList;

	public Integer getShoppingId() {
		return shoppingId;
	}

	public void setShoppingId(Integer shoppingId) {
		this.shoppingId = shoppingId;
	}

	public String getShoppingCode() {
		return shoppingCode;
	}

	public void setShoppingCode(String shoppingCode) {
		this.shoppingCode = shoppingCode;
	}

	public String getMemberCode() {
		return memberCode;
	}

	public void setMemberCode(String memberCode) {
		this.memberCode = memberCode;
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

	public List<OcShoppingGoodsDomain> getShoppingGoodsList() {
		return shoppingGoodsList;
	}

	public void setShoppingGoodsList(List<OcShoppingGoodsDomain> shoppingGoodsList) {
		this.shoppingGoodsList = shoppingGoodsList;
	}
}
