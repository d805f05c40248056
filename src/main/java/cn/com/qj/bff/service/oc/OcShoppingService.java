/*
 * Facade for shopping carts, their goods lines and the contracts made from them, all handled by
 * the remote order service. Every method builds a PostParamMap under an oc.shopping.* API code,
 * adds scalars with putParam and objects, lists and maps with putParamToJson, and sends it through
 * the htmlIBaseService inherited via OcService. Lookups come back as typed domain objects, pages
 * as SupQueryResult and one query as a list via getForList. Every write returns an HtmlJsonReBean.
 * Nothing is cached here, so each call is one round trip and no state is shared between methods.
 */
package cn.com.qj.bff.service.oc;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.oc.GoodsNumDomain;
import cn.com.qj.bff.domain.oc.OcContractDomain;
import cn.com.qj.bff.domain.oc.OcShoppingDomain;
import cn.com.qj.bff.domain.oc.OcShoppingGoodsDomain;
import cn.com.qj.bff.domain.oc.OcShoppingGoodsReDomain;
import cn.com.qj.bff.domain.oc.OcShoppingReDomain;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class OcShoppingService extends OcService {
	/*
	 * 保存购物车主
	 */
	public HtmlJsonReBean saveShopping(OcShoppingDomain ocShoppingDomain){
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("oc.shopping.saveShopping");
		pmap.putParamToJson("ocShoppingDomain", ocShoppingDomain);
		// Uses the same payload key, ocShoppingDomain, as updateShopping and
		// saveShoppingCartOrder; these calls differ only in their API code.
		return htmlIBaseService.sendMesReBean(pmap);
	}
	/*
	 * 通过购物车id获取购物车主
	 */
	public OcShoppingReDomain getShopping(Integer shoppingId){
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("oc.shopping.getShopping");
		pmap.putParam("shoppingId", shoppingId);
		return htmlIBaseService.senReObject(pmap, OcShoppingReDomain.class);
	}
	/*
	 * 通过购物车id修改购物车状态
	 */
	public HtmlJsonReBean updateShoppingState(Integer shoppingId,Integer dataState,Integer oldDataState){
		PostParamMap<String,Object> pmap  = new PostParamMap<String,Object>("oc.shopping.updateShoppingState");
		pmap.putParam("shoppingId", shoppingId);
		pmap.putParam("dataState", dataState);
		pmap.putParam("oldDataState", oldDataState);
		// Sends the target state together with the expected old state. updateShoppingGoodsState
		// uses the same three-value pattern for goods lines.
		return htmlIBaseService.sendMesReBean(pmap);
	}
	/*
	 * 修改购物车主
	 */
	public HtmlJsonReBean updateShopping(OcShoppingDomain ocShoppingDomain){
		PostParamMap<String,Object> pmap  = new PostParamMap<String,Object>("oc.shopping.updateShopping");
		pmap.putParamToJson("ocShoppingDomain", ocShoppingDomain);
		return htmlIBaseService.sendMesReBean(pmap);
	}
	/*
	 * 删除购物车主
	 */
	public HtmlJsonReBean deleteShopping(Integer shoppingId){
		PostParamMap<String,Object> pmap  = new PostParamMap<String,Object>("oc.shopping.deleteShopping");
		pmap.putParam("shoppingId", shoppingId);
		return htmlIBaseService.sendMesReBean(pmap);
	}
	/*
	 * 查询购物车主分页
	 */
	public SupQueryResult<OcShoppingReDomain> queryShoppingPage(Map<String, Object> map){
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("oc.shopping.queryShoppingPage");
		pmap.putParamToJson("map", map);
		// The map is passed through as JSON under the key map. Filters and paging come entirely
		// from the caller, and this class adds no defaults.
		return htmlIBaseService.sendReSupObject(pmap, OcShoppingReDomain.class);
	}
	/*
	 * 购物车主根据其他属性code查询
	 */
	public OcShoppingReDomain getShoppingByCode(Map<String, Object> map){
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("oc.shopping.getShoppingByCode");
		pmap.putParamToJson("map", map);
		// Which keys identify the cart is left to the map. Like the other code-based lookups and
		// deletes here, it is sent as JSON under the key map.
		return htmlIBaseService.senReObject(pmap, OcShoppingReDomain.class);
	}
	/*
	 * 购物车主根据其他属性code删除
	 */
	public HtmlJsonReBean delShoppingByCode(Map<String, Object> map){
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("oc.shopping.delShoppingByCode");
		pmap.putParamToJson("map", map);
		return htmlIBaseService.sendMesReBean(pmap);
	}
	
	/*
	 * 保存购物车主对象及下面一些购物车商品
	 */
	public HtmlJsonReBean saveShoppingCartOrder(OcShoppingDomain ocShoppingDomain){
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("oc.shopping.saveShoppingCartOrder");
		pmap.putParamToJson("ocShoppingDomain", ocShoppingDomain);
		// Payload key and shape match saveShopping; only the API code differs.
		return htmlIBaseService.sendMesReBean(pmap);
	}
	/*
	 * 购物车商品领域对象数据插入
	 */
	public HtmlJsonReBean insertShoppingGoods(OcShoppingGoodsDomain ocShoppingGoodsDomain){
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("oc.shopping.insertShoppingGoods");
		pmap.putParamToJson("ocShoppingGoodsDomain", ocShoppingGoodsDomain);
		return htmlIBaseService.sendMesReBean(pmap);
	}
	/*
	 * 购物车商品领域对象数据批量插入
	 */
	public HtmlJsonReBean insertBatchShoppingGoods(List<OcShoppingGoodsDomain> ocShoppingGoodsDomainList){
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("oc.shopping.insertBatchShoppingGoods");
		pmap.putParamToJson("ocShoppingGoodsDomainList", ocShoppingGoodsDomainList);
		// The whole list goes in one request under ocShoppingGoodsDomainList. An empty or null
		// list is passed on as is, with no check here.
		return htmlIBaseService.sendMesReBean(pmap);
	}
	/*
	 * 保存购物车商品信息存在修改，不存在保存
	 */
	public HtmlJsonReBean saveShoppingGoods(OcShoppingGoodsDomain ocShoppingGoodsDomain){
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("oc.shopping.saveShoppingGoods");
		pmap.putParamToJson("ocShoppingGoodsDomain", ocShoppingGoodsDomain);
		return htmlIBaseService.sendMesReBean(pmap);
	}
	/*
	 * 根据购物车商品ID修改购物车商品状态
	 */
	public HtmlJsonReBean updateShoppingGoodsState(Integer shoppingGoodsId,Integer dataState,Integer oldDataState){
		PostParamMap<String,Object> pmap  = new PostParamMap<String,Object>("oc.shopping.updateShoppingGoodsState");
		pmap.putParam("shoppingGoodsId", shoppingGoodsId);
		pmap.putParam("dataState", dataState);
		pmap.putParam("oldDataState", oldDataState);
		return htmlIBaseService.sendMesReBean(pmap);
	}
	/*
	 * 修改购物车商品
	 */
	public HtmlJsonReBean updateShoppingGoods(OcShoppingGoodsDomain ocShoppingGoodsDomain){
		PostParamMap<String,Object> pmap  = new PostParamMap<String,Object>("oc.shopping.updateShoppingGoods");
		pmap.putParamToJson("ocShoppingGoodsDomain", ocShoppingGoodsDomain);
		return htmlIBaseService.sendMesReBean(pmap);
	}
	/*
	 * 删除购物车商品
	 */
	public HtmlJsonReBean deleteShoppingGoods(Integer shoppingGoodsId){
		PostParamMap<String,Object> pmap  = new PostParamMap<String,Object>("oc.shopping.deleteShoppingGoods");
		pmap.putParam("shoppingGoodsId", shoppingGoodsId);
		return htmlIBaseService.sendMesReBean(pmap);
	}
	/*
	 * 批量删除购物车商品
	 */
	public HtmlJsonReBean deleteShoppingGoodsBatch(List<Integer> idList){
		PostParamMap<String,Object> pmap  = new PostParamMap<String,Object>("oc.shopping.deleteShoppingGoodsBatch");
		pmap.putParamToJson("idList", idList);
		// The ids are serialised as one JSON list under idList, so a batch delete costs one
		// request instead of one per id.
		return htmlIBaseService.sendMesReBean(pmap);
	}
	/*
	 * 修改购物车商品的数量
	 */
	public HtmlJsonReBean updateShoppingGoodsNum(Integer shoppingGoodsId,BigDecimal goodsNum,BigDecimal goodWeight) {
		PostParamMap<String,Object> pmap  = new PostParamMap<String,Object>("oc.shopping.updateShoppingGoodsNum");
		pmap.putParam("shoppingGoodsId", shoppingGoodsId);
		// goodsNum goes out under the key amount, not goodsNum. Renaming the parameter must not
		// change this key.
		pmap.putParam("amount", goodsNum);
		pmap.putParam("goodWeight", goodWeight);
		// goodsDay is always sent as null by this method; the key is present but carries no value.
		pmap.putParam("goodsDay", null);
		return htmlIBaseService.sendMesReBean(pmap);
	}
	/*
	 * 批量修改购物车商品的数量
	 */
	public HtmlJsonReBean updateShoppingGoodsNumBatch(List<GoodsNumDomain> goodsList){
		PostParamMap<String,Object> pmap  = new PostParamMap<String,Object>("oc.shopping.updateShoppingGoodsNumBatch");
		// All GoodsNumDomain entries travel in one JSON request. The single-line form above sends
		// scalar parameters instead.
		pmap.putParamToJson("goodsList", goodsList);
		return htmlIBaseService.sendMesReBean(pmap);
	}
	/*
	 * 查询购物车商品分页
	 */
	public SupQueryResult<OcShoppingGoodsReDomain> queryShoppingGoodsPage(Map<String, Object> map){
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("oc.shopping.queryShoppingGoodsPage");
		pmap.putParamToJson("map", map);
		return htmlIBaseService.sendReSupObject(pmap, OcShoppingGoodsReDomain.class);
	}
	/*
    * 购物车商品根据其他属性code查询
    */
	public OcShoppingGoodsReDomain getShoppingGoodsByCode(Map<String, Object> map){
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("oc.shopping.getShoppingGoodsByCode");
		pmap.putParamToJson("map", map);
		return htmlIBaseService.senReObject(pmap, OcShoppingGoodsReDomain.class);
	}
	/*
	 * 购物车商品根据其他属性code删除
	 */
	public HtmlJsonReBean delShoppingGoodsByCode(Map<String, Object> map) {
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("oc.shopping.delShoppingGoodsByCode");
		pmap.putParamToJson("map", map);
		return htmlIBaseService.sendMesReBean(pmap);
	}
	
	/*
	 * 根据 购物车 生成 对应合同
	 */
	public HtmlJsonReBean saveContractByOcShopping(OcShoppingDomain ocShoppingDomain,String contractTypepro) {
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("oc.shopping.saveContractByOcShopping");
		pmap.putParamToJson("ocShoppingDomain", ocShoppingDomain);
		// The cart travels as JSON, while contractTypepro is a plain parameter sent beside it.
		pmap.putParam("contractTypepro", contractTypepro);
		return htmlIBaseService.sendMesReBean(pmap);
	}
	/*
	 * 根据购物车商品id集合和终端类型查询用于生成合同的购物车
	 */
	public List<OcShoppingReDomain> queryShoppingToContract(List<Integer> shoppingGoodsIdList, String terminalType) {
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("oc.shopping.queryShoppingToContract");
		pmap.putParamToJson("shoppingGoodsIdList", shoppingGoodsIdList);
		pmap.putParam("terminalType", terminalType);
		// getForList maps the reply to a list of carts; this is the only list-returning call in
		// this class. The id list is sent as JSON and terminalType as a plain parameter.
		return htmlIBaseService.getForList(pmap, OcShoppingReDomain.class);
	}
	/*
	 * 保存合同，并删除购物车中对应的商品
	 */
	public HtmlJsonReBean saveContractByDel(OcContractDomain ocContractDomain, List<Integer> shoppingGoodsIdList) {
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("oc.shopping.saveContractByDel");
		pmap.putParamToJson("ocContractDomain", ocContractDomain);
		// The contract and the ids of the goods lines to remove go in one request under a single
		// API code, rather than as separate save and delete calls from this side.
		pmap.putParamToJson("shoppingGoodsIdList", shoppingGoodsIdList);
		return htmlIBaseService.sendMesReBean(pmap);
	}
	/*
	 * 同步购物车中商品的优惠信息
	 */
	public HtmlJsonReBean updateShoppingGoodsPmInfo(Integer shoppingGoodsId,String promotionCode){
		PostParamMap<String,Object> pmap  = new PostParamMap<String,Object>("oc.shopping.updateShoppingGoodsPmInfo");
		pmap.putParam("shoppingGoodsId", shoppingGoodsId);
		pmap.putParam("promotionCode", promotionCode);
		// Only the line id and the promotion code are sent.
		return htmlIBaseService.sendMesReBean(pmap);
	}
	/*
	 * 更新购物车商品的选中状态
	 * 
	 */
	public HtmlJsonReBean updateShoppingGoodsCheckState(String memberCode, String shoppingCode, Integer shoppingGoodsId, Integer checkState) {
		PostParamMap<String,Object> pmap  = new PostParamMap<String,Object>("oc.shopping.updateShoppingGoodsCheckState");
		pmap.putParam("memberCode", memberCode);
		pmap.putParam("shoppingCode", shoppingCode);
		pmap.putParam("shoppingGoodsId", shoppingGoodsId);
		// memberCode and shoppingCode are sent along with the line id, so the request names the
		// owner and the cart as well as the line.
		pmap.putParam("checkState", checkState);
		return htmlIBaseService.sendMesReBean(pmap);
	}
	/*
	 * 更新购物车商品集合的选中状态
	 * shoppingGoodsIdStr 购物车商品id字符串
	 * 
	 */
	public HtmlJsonReBean updateShoppingGoodsListCheckState(String memberCode, String shoppingCode, String shoppingGoodsIdStr,
            Integer checkState) {
		PostParamMap<String,Object> pmap  = new PostParamMap<String,Object>("oc.shopping.updateShoppingGoodsListCheckState");
		pmap.putParam("memberCode", memberCode);
		pmap.putParam("shoppingCode", shoppingCode);
		// The ids travel as one string rather than as a JSON list as in deleteShoppingGoodsBatch.
		// The separator is not set here and must match what the remote side parses.
		pmap.putParam("shoppingGoodsIdStr", shoppingGoodsIdStr);
		pmap.putParam("checkState", checkState);
		return htmlIBaseService.sendMesReBean(pmap);
	}
}
