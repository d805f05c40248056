/*
 * Pairs a shopping goods id with a quantity, the same two fields OcShoppingGoodsDomain carries.
 */
package cn.com.qj.bff.domain.oc;

import java.math.BigDecimal;

public class GoodsNumDomain {

	private Integer shoppingGoodsId;
	/**
	 * BigDecimal keeps fractional quantities exact, so 0.1 stays 0.1 rather than a binary
	 * approximation.
	 */
	private BigDecimal goodsNum;

	public Integer getShoppingGoodsId() {
		return shoppingGoodsId;
	}

	public void setShoppingGoodsId(Integer shoppingGoodsId) {
		this.shoppingGoodsId = shoppingGoodsId;
	}

	public BigDecimal getGoodsNum() {
		return goodsNum;
	}

	public void setGoodsNum(BigDecimal goodsNum) {
		this.goodsNum = goodsNum;
	}
}
