/*
 * Front for the search-engine service and for member pricing of search results. Most methods wrap
 * their arguments in a PostParamMap with an es.searchengine.* API code and send it through the
 * inherited htmlIBaseService. The two makeMemPrice methods instead hand off to the injected
 * MpMpriceService. makeMemPrice takes a ReturnBean of the kind find and newFind return and
 * rewrites its source list with prices for the given session, channel and tenant.
 */
package cn.com.qj.bff.service.es;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.common.send.SupperFacade;
import cn.com.qj.bff.core.auth.UserSession;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.es.ReturnBean;
import cn.com.qj.bff.domain.es.SearchDomain;
import cn.com.qj.bff.domain.es.SearchParamDomain;
import cn.com.qj.bff.domain.es.SkuSearchRespDomain;
import cn.com.qj.bff.domain.es.StoreDomain;
import cn.com.qj.bff.domain.rs.RsSkuReDomain;
import cn.com.qj.bff.service.mpr.MpMpriceService;

import com.yqbsoft.laser.service.tool.util.ListUtil;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class SearchengineService extends SupperFacade{
	
	/**
	 * Injected by Spring and used only by the two makeMemPrice methods.
	 */
	@Autowired
	MpMpriceService mpMpriceService;
	/**
	 * 
	 * 全量存储商品,规格,分类,品牌到ES.
	 * @param storeDomain
	 *
	 */
	public HtmlJsonReBean store(StoreDomain storeDomain) {
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("es.searchengine.store");
		// storeDomain goes in by putParam, while the other domain arguments in this class go in by
		// putParamToJson.
		pmap.putParam("storeDomain", storeDomain);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	/**
	 * 
	 * 通过关键词模糊搜索SKU编号和名称,支持指定分类和品牌.
	 * @param searchDomain
	 *
	 */
	public ReturnBean find(SearchDomain searchDomain) {
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("es.searchengine.find");
		pmap.putParamToJson("searchDomain", searchDomain);
		return htmlIBaseService.senReObject(pmap, ReturnBean.class);
	}
	
	/**
	 * Same request shape as find, but sent under the newFind API code.
	 */
	public ReturnBean newFind(SearchDomain searchDomain) {
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("es.searchengine.newFind");
		pmap.putParamToJson("searchDomain", searchDomain);
		return htmlIBaseService.senReObject(pmap, ReturnBean.class);
	}
	/**
	 * 设置用户价格
	 * 
	 * @param returnBean
	 * @param userSession
	 */
	public ReturnBean makeMemPrice(ReturnBean returnBean,UserSession userSession,String channelCode,String tenantCode){
		// Prices are applied only when the bean exists, its source list has entries and tenantCode
		// is not blank. Otherwise the input comes back unchanged, so a null bean returns null and
		// an empty list stays empty.
		if(null!=returnBean&&!ListUtil.isEmpty(returnBean.getSourcelist())&&!StringUtils.isBlank(tenantCode)){
       	    // The priced list replaces the old one on the same bean, and that bean is what the
       	    // method returns.
       	    returnBean.setSourcelist(mpMpriceService.makeMemPrice(returnBean.getSourcelist(),userSession,channelCode,tenantCode));
       	}
    	return returnBean;
    }
	public List<Map<String,Object>> makeMemPriceStr(ReturnBean returnBean,UserSession userSession,String channelCode,String tenantCode){
		// A blank tenant code yields null rather than an empty list, so callers must check for
		// null.
		if(StringUtils.isBlank(tenantCode)){
       	    return null;
       	}
    	return mpMpriceService.makeMemPriceStr(null,userSession,channelCode,tenantCode);
    }
	/**
	 * 
	 * 根据多项条件搜索商品.
	 * @param searchDomain
	 *
	 */
	public SkuSearchRespDomain search(SearchParamDomain searchDomain) {
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("es.searchengine.search");
		pmap.putParamToJson("searchParamDomain", searchDomain);
		return htmlIBaseService.senReObject(pmap, SkuSearchRespDomain.class);
	}

	/**
	 * 
	 * 刷新更新ES数据
	 * @param searchDomain
	 *
	 */
	public HtmlJsonReBean refresh(SearchDomain searchDomain) {
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("es.searchengine.refresh");
		pmap.putParamToJson("searchDomain", searchDomain);
		return htmlIBaseService.sendMesReBean(pmap);
	}

	public Map<String, Object> findByCode(String opcode,String bizType,String tenantCode) {
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("es.searchengine.findByCode");
		pmap.putParam("opcode", opcode);
		pmap.putParam("bizType", bizType);
		pmap.putParam("tenantCode", tenantCode);
		// Returns a raw Map for callers that want the hit without a fixed type. findByCodeReSku
		// below sends the identical request under the same API code but maps the reply onto
		// RsSkuReDomain.
		return htmlIBaseService.senReObject(pmap, Map.class);
	}
	public RsSkuReDomain findByCodeReSku(String opcode,String bizType,String tenantCode) {
		PostParamMap<String,Object> pmap = new PostParamMap<String,Object>("es.searchengine.findByCode");
		pmap.putParam("opcode", opcode);
		pmap.putParam("bizType", bizType);
		pmap.putParam("tenantCode", tenantCode);
		return htmlIBaseService.senReObject(pmap, RsSkuReDomain.class);
	}
	
}
