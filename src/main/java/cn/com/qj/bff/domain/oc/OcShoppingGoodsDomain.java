/*
 * Mutable bean for one goods line: id, own code, parent shopping code, quantity, check state,
 * promotion code, tenant code and data state. Plain accessors let JSON mapping fill it, including
 * as an element of OcShoppingDomain's goods list.
 */
package cn.com.qj.bff.domain.oc;

import java.math.BigDecimal;

public class OcShoppingGoodsDomain {

	/**
	 * Same id that GoodsNumDomain pairs with a quantity.
	 */
	private Integer shoppingGoodsId;
	private String shoppingGoodsCode;
	/**
	 * Holds the parent OcShoppingDomain's shoppingCode.
	 */
	private String shoppingCode;
	/**
	 * BigDecimal keeps fractional quantities exact.
	 */
	private BigDecimal goodsNum;
	/**
	 * Boxed Integer, so an unset state is null, not 0.
	 */
	private Integer checkState;
	private String promotionCode;
	private String tenantCode;
	private Integer dataState;

	public Integer getShoppingGoodsId() {
		return shoppingGoodsId;
	}

	public void setShoppingGoodsId(Integer shoppingGoodsId) {
		this.shoppingGoodsId = shoppingGoodsId;
	}

	public String getShoppingGoodsCode() {
		return shoppingGoodsCode;
	}

	public void setShoppingGoodsCode(String shoppingGoodsCode) {
		this.shoppingGoodsCode = shoppingGoodsCode;
	}

	public String getShoppingCode() {
		return shoppingCode;
	}

	public void setShoppingCode(String shoppingCode) {
		this.shoppingCode = shoppingCode;
	}

	public BigDecimal getGoodsNum() {
		return goodsNum;
	}

	public void setGoodsNum(BigDecimal goodsNum) {
		this.goodsNum = goodsNum;
	}

	public Integer getCheckState() {
		return checkState;
	}

	public void setCheckState(Integer checkState) {
		this.checkState = checkState;
	}

	public String getPromotionCode() {
		return promotionCode;
	}

	public void setPromotionCode(String promotionCode) {
		this.promotionCode = promotionCode;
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
