/*
 * Serves JSON endpoints under /web/sc/shopde that list, fetch, create, update, delete and change
 * the state of shop records. Most list endpoints build a parameter map from the request with
 * assemMapParam, add the order and fuzzy flags, and pass the map to
 * ScShopdeService.queryShopdePage. Two endpoints chain further lookups. queryShopdePageAndGoods
 * adds up to three search-engine goods to each of the first 100 shops. queryEngineerByMerchant
 * goes from a member's first shop to that shop's user configs, sent as the
 * um.uconfig.queryUmUconfigPage message, and then to the matching users. Saves and updates stamp
 * tenant, merchant or session data onto the domain before calling the service.
 */
package cn.com.qj.bff.controller.sc;

import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.core.auth.UserSession;
import cn.com.qj.bff.core.bean.HtmlJsonReBean;
import cn.com.qj.bff.domain.es.AccurateQueryDomain;
import cn.com.qj.bff.domain.es.ReturnBean;
import cn.com.qj.bff.domain.es.SearchDomain;
import cn.com.qj.bff.domain.sc.ScShopdeDomain;
import cn.com.qj.bff.domain.sc.ScShopdeReDomain;
import cn.com.qj.bff.domain.um.UmUserReDomainBean;
import cn.com.qj.bff.interceptor.service.BaseInterUtil;
import cn.com.qj.bff.service.es.SearchengineService;
import cn.com.qj.bff.service.rs.RsResourceGoodsService;
import cn.com.qj.bff.service.rs.RsSkuService;
import cn.com.qj.bff.service.sc.ScShopdeService;
import cn.com.qj.bff.service.um.UserService;
import cn.com.qj.bff.springmvc.SpringmvcController;

import com.yqbsoft.laser.service.esb.core.transformer.QueryResult;
import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.JsonUtil;
import com.yqbsoft.laser.service.tool.util.ListUtil;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 店铺服务Controller
 *
 */
@Controller
@RequestMapping(value = "/web/sc/shopde", name = "店铺服务")
public class ShopdeCon extends SpringmvcController {
	/**
	 * Prefix added to every log message so entries can be traced to this controller and method.
	 */
	private static String CODE = "sc.shopde.con";

	/**
	 * Gives the base controller the fixed context name "shopde".
	 */
	@Override
	protected String getContext() {
		return "shopde";
	}

	/**
	 * Backs every shop list, get, save, update, delete and state-change endpoint here.
	 */
	@Autowired
	private ScShopdeService scShopdeService;
	@Autowired
	private RsSkuService rsSkuService;
	@Autowired
	private RsResourceGoodsService rsResourceGoodsService;
	/**
	 * Called only from findByMemberCode to fetch goods for a shop.
	 */
	@Autowired
	private SearchengineService searchengineService;
	/**
	 * Called only from queryEngineerByMerchant to load users by their codes.
	 */
	@Autowired
	private UserService userService;

	/**
	 * 查询店铺服务分页列表
	 *
	 * @return
	 */
	@RequestMapping(value = "queryShopdePage.json", name = "查询店铺服务分页列表")
	@ResponseBody
	public SupQueryResult<ScShopdeReDomain> queryShopdePage(HttpServletRequest request) {
		// Shares queryShopdePageCom with the bidding-platform and CMS list endpoints, so all three
		// apply the same flags.
		return queryShopdePageCom(request);
	}

	/**
	 * Adds only the order and fuzzy flags to the request parameters. When assemMapParam yields
	 * null, that null map goes to the service as is.
	 */
	private SupQueryResult<ScShopdeReDomain> queryShopdePageCom(HttpServletRequest request) {
		Map<String, Object> param = assemMapParam(request);
		if (null != param) {
			param.put("order", true);
			param.put("fuzzy", true);
		}
		return scShopdeService.queryShopdePage(param);
	}

	/**
	 * 查询店铺和商品相关信息
	 *
	 * @param request
	 * @return
	 */
	@RequestMapping(value = "queryShopdePageAndGoods.json", name = "查询店铺和商品")
	@ResponseBody
	public SupQueryResult<ScShopdeReDomain> queryShopdePageAndGoods(HttpServletRequest request) {
		Map<String, Object> param = assemMapParam(request);
		if (null != param) {
			param.put("order", true);
			param.put("fuzzy", true);
			// The integer 0 limits results to shops in that data state. queryScShopdePageByAgPc
			// passes the string "0" for the same key.
			param.put("dataState", 0);
		}
		//获取店铺信息
		SupQueryResult<ScShopdeReDomain> supQueryResult = scShopdeService.queryShopdePage(param);
		//获取店铺商品
		if (supQueryResult != null && ListUtil.isNotEmpty(supQueryResult.getList())) {
			// Counts shops as they are visited. When the counter reaches 101 the method returns at
			// once, so in a page of 150 shops only the first 100 are searched and the rest keep no
			// goods list.
			int i = 0;
			for (ScShopdeReDomain shopdeReDomain : supQueryResult.getList()) {
				i++; //最多为前100个店铺取商品
				if (i > 100) {
					return supQueryResult;
				}
				//从渠道取商品数据
				String channelCode = BaseInterUtil.getChannelCodeByType(request,BaseInterUtil.QUA_BUY);
				if(StringUtils.isBlank(channelCode)){
					channelCode = getTginfoChannel(request);
				}
				// Passes the whole request map so a classtreeCode filter sent by the client also
				// narrows each shop's goods.
				ReturnBean returnBean = findByMemberCode(shopdeReDomain.getMemberCode(), shopdeReDomain.getTenantCode(), channelCode,param);
				// When the search returns null, that shop's goods list stays unset rather than
				// being set empty.
				if (null != returnBean) {
					shopdeReDomain.setGoodsList(returnBean.getSourcelist());
				}
			}
			// Runs only when the page held at most 100 shops, since larger pages return from
			// inside the loop before this point.
			logger.error(CODE + ".queryShopdePageAndGoods.index :", i);
		}
		return supQueryResult;
	}

	/**
	 * 按商家编码从搜索引擎查询商品（每次取前3条）
	 *
	 * @param memberCode
	 * @param tenantCode
	 * @param channelCode
	 * @return
	 */
	private ReturnBean findByMemberCode(String memberCode, String tenantCode, String channelCode,Map<String, Object> params) {
		// Builds a match_phrase search on the goods index, limited to page 1 with 3 rows, so each
		// shop gets at most three goods.
		SearchDomain searchDomain = new SearchDomain();
		searchDomain.setSearchType("match_phrase");
		searchDomain.setBizType("goods");
		// The goods type is fixed to "00", so the goodsType filter below is added on every call
		// with that single value.
		String goodsType = "00";
		searchDomain.setTenantCode(tenantCode);
		Map<String, Object> pageMap = new HashMap<>();
		pageMap.put("page", 1);
		pageMap.put("rows", 3);
		searchDomain.setPageMap(pageMap);
		List<AccurateQueryDomain> accurateQueryList = new ArrayList<>();
		AccurateQueryDomain accurateQueryDomain;
		accurateQueryDomain = new AccurateQueryDomain();
		//渠道标识
		accurateQueryDomain.setAccurateField("channelCode.keyword");
		accurateQueryDomain.setAccurateFieldValue(channelCode);
		accurateQueryList.add(accurateQueryDomain);
		//商家编码

		if (StringUtils.isNotBlank(memberCode)) {
			// memberCode may hold several codes separated by commas. For example "M1,M2" becomes
			// the filter values [M1, M2].
			String[] gtyps = memberCode.split(",");
			List<String> gtypslist = Arrays.asList(gtyps);
			accurateQueryDomain = new AccurateQueryDomain();
			accurateQueryDomain.setAccurateField("memberCode.keyword");
			accurateQueryDomain.setAccurateFieldValues(gtypslist);
			accurateQueryList.add(accurateQueryDomain);
		}

		if (StringUtils.isNotBlank(goodsType)) {
			String[] gtyps = goodsType.split(",");
			List<String> gtypslist = Arrays.asList(gtyps);
			accurateQueryDomain = new AccurateQueryDomain();
			accurateQueryDomain.setAccurateField("goodsType.keyword");
			accurateQueryDomain.setAccurateFieldValues(gtypslist);
			accurateQueryList.add(accurateQueryDomain);
		}
		List<String> classtreeCodes = new ArrayList<>();
		// classtreeCode must be a String, because it is cast and split. "A,B" yields two category
		// values.
		if(null != params.get("classtreeCode")){
			classtreeCodes = Arrays.asList(((String) params.get("classtreeCode")).split(","));
		}
		// With no classtreeCode the list stays empty and no category filter is added.
		if (ListUtil.isNotEmpty(classtreeCodes)) {
			accurateQueryDomain = new AccurateQueryDomain();
			accurateQueryDomain.setAccurateField("classtreeCode.keyword");
			accurateQueryDomain.setAccurateFieldValues(classtreeCodes);
			accurateQueryList.add(accurateQueryDomain);
		}
		searchDomain.setAccurateQueryList(accurateQueryList);
		// Writes the full query as JSON to the log so the search sent for each shop can be
		// inspected.
		logger.error(CODE + ".findByMemberCode searchDomain", JsonUtil.buildNormalBinder().toJson(searchDomain));
		return searchengineService.find(searchDomain);

	}

	/**
	 * 按店铺等级查询所有店铺
	 */
	@RequestMapping(value = "queryShopdeOrderLevel.json", name = "根据等级查询所有店铺")
	@ResponseBody
	public SupQueryResult<ScShopdeReDomain> queryShopdeOrderLevel(HttpServletRequest request) {
		Map<String, Object> param = assemMapParam(request);
		if (null != param) {
			param.put("order", true);
			param.put("fuzzy", true);
			// Sorts by shop level, highest first, and breaks ties by the most recent modification
			// time.
			param.put("orderStr", "SHOPDE_LEVEL desc , GMT_MODIFIED desc ");
		}
		return scShopdeService.queryShopdePage(param);
	}

	/**
	 * 商家更新店铺信息
	 * @param scShopdeDomain
	 * @return
	 */
	@RequestMapping(value = "updateShopdeByMerchant.json", name = "商家修改店铺信息")
	@ResponseBody
	public HtmlJsonReBean updateShopdeByMerchant(HttpServletRequest request,ScShopdeDomain scShopdeDomain) {
		// Merchant and generic updates share updateShopdeCom, including its duplicate-name check.
		return updateShopdeCom(request,scShopdeDomain);
	}

	/**
	 * 	根据memberCode查询店铺信息
	 * @param request
	 * @return
	 */
	@RequestMapping(value = "queryShopdeByMerchant.json", name = "根据memberCode查询店铺信息")
	@ResponseBody
	public SupQueryResult<ScShopdeReDomain> queryShopdeByMerchant(HttpServletRequest request) {
		Map<String, Object> param = assemMapParam(request);
		if (null != param) {
			param.put("order", true);
			param.put("fuzzy", true);
			// String.valueOf accepts a memberCode of any type. A missing or blank code makes the
			// method return null instead of querying every shop.
			String memberCode = null == param.get("memberCode") ? null : String.valueOf(param.get("memberCode"));
			if (null == memberCode || StringUtils.isBlank(memberCode)) {
				logger.error(CODE + ".queryShopdeByMerchant", "param is null");
				return null;
			}
		}
		return scShopdeService.queryShopdePage(param);
	}

	/**
	 * 根据memberCode查询工程师信息
	 * @param request
	 * @return
	 */
	@RequestMapping(value = "queryEngineerByMerchant.json", name = "根据memberCode查询工程师信息")
	@ResponseBody
	public SupQueryResult<UmUserReDomainBean> queryEngineerByMerchant(HttpServletRequest request) {
		Map<String, Object> param = assemMapParam(request);
		if (null != param) {
			param.put("order", true);
			param.put("fuzzy", true);
			String memberCode = null == param.get("memberCode") ? null : String.valueOf(param.get("memberCode"));
			if (null == memberCode || StringUtils.isBlank(memberCode)) {
				logger.error(CODE + ".queryShopdeByMerchant", "param is null");
				// Unlike queryShopdeByMerchant, this returns an empty result instead of null when
				// memberCode is missing.
				return new SupQueryResult<UmUserReDomainBean>();
			}
		}
		String shopdeCode = "";
		// Only the first shop in the returned page supplies the shop code. Any further shops for
		// the member are ignored.
		SupQueryResult<ScShopdeReDomain> domainSupQueryResult = scShopdeService.queryShopdePage(param);
		if(null != domainSupQueryResult && ListUtil.isNotEmpty(domainSupQueryResult.getList())){
			ScShopdeReDomain scShopdeReDomain = domainSupQueryResult.getList().get(0);
			if(null != scShopdeReDomain) {
				shopdeCode = scShopdeReDomain.getShopdeCode();
			}
		}
		// The code stays blank when no shop was found, the first entry is null, or the shop has no
		// code. The method then logs the result and returns an empty page.
		if(StringUtils.isBlank(shopdeCode)){
			logger.error(CODE + ".queryShopdeByMerchant.domainSupQueryResult", "domainSupQueryResult is "+JsonUtil.buildNormalBinder().toJson(domainSupQueryResult));
			return new SupQueryResult<UmUserReDomainBean>();
		}
		//按店铺编码查询用户配置
		PostParamMap<String, Object> sendMap = new PostParamMap<String, Object>("um.uconfig.queryUmUconfigPage");
		Map<String,Object> queryMap = new HashMap<>();
		queryMap.put("departCode",shopdeCode);
		queryMap.put("uconfigValue", param.get("uconfigValue"));
		queryMap.put("uconfigValue1", param.get("uconfigValue1"));
		queryMap.put("uconfigValue2", param.get("uconfigValue2"));
		queryMap.put("uconfigName", param.get("uconfigName"));
		queryMap.put("uconfigName1", param.get("uconfigName1"));
		queryMap.put("uconfigName2", param.get("uconfigName2"));
		// The remote config query is given the tenant under the lowercase key "tenantcode".
		queryMap.put("tenantcode",getTenantCode(request));
		sendMap.putParamToJson("map", queryMap); // 参数
		QueryResult<Map<String,Object>> queryBean = htmlIBaseService.sendMes(sendMap, QueryResult.class);
		logger.info(CODE + ".saveServiceEngineerByPcode.queryBean","queryBean is :" + JsonUtil.buildNormalBinder().toJson(queryBean));
		List<String> codeList = new ArrayList<>();
		// Maps each userinfoCode to its config row so each user can get its own config later. With
		// duplicate codes the list holds both entries, but the map keeps only the last row.
		Map<String,Map<String,Object>> codeMap = new HashMap<>();
		if(null != queryBean && ListUtil.isNotEmpty(queryBean.getList())){
			for (Map<String, Object> objectMap : queryBean.getList()) {
				if(null != objectMap.get("userinfoCode")){
					codeList.add(String.valueOf(objectMap.get("userinfoCode")));
					codeMap.put(String.valueOf(objectMap.get("userinfoCode")), objectMap);
				}
			}
		}
		if(ListUtil.isNotEmpty(codeList)){
			if(null != param){
				param.put("order", true);
				param.put("fuzzy", true);
				// Reuses the request map, so its paging and other filters still apply. Codes U1
				// and U2 are sent as userCode "U1,U2".
				param.put("userCode", String.join(",",codeList));
				param.put("tenantcode", getTenantCode(request));
			}
			SupQueryResult<UmUserReDomainBean> userReDomainBeanSupQueryResult = userService.queryUserPage(param);
			if(null != userReDomainBeanSupQueryResult && null != userReDomainBeanSupQueryResult.getList()){
				for (UmUserReDomainBean userReDomainBean : userReDomainBeanSupQueryResult.getList()) {
					// Matches each user's userCode to a userinfoCode. A user with no match gets
					// null.
					userReDomainBean.setUmUconfig(codeMap.get(userReDomainBean.getUserCode()));
				}
			}
			return userReDomainBeanSupQueryResult;
		}
		// Reached when no config row carried a userinfoCode. The empty page means no engineers
		// were found.
		return new SupQueryResult<UmUserReDomainBean>();
	}

	/**
	 * 更新店铺服务
	 *
	 * @return
	 */
	@RequestMapping(value = "updateShopde.json", name = "更新店铺服务")
	@ResponseBody
	public HtmlJsonReBean updateShopde(HttpServletRequest request,ScShopdeDomain scShopdeDomain) {
		return updateShopdeCom(request,scShopdeDomain);
	}

	private HtmlJsonReBean updateShopdeCom(HttpServletRequest request, ScShopdeDomain scShopdeDomain) {
		if (null == scShopdeDomain) {
			logger.error(CODE + ".updateShopde", "param is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}

		Integer shopdeId = scShopdeDomain.getShopdeId();
		// Loads the stored shop by id. When the submitted name equals the stored name, the
		// duplicate-name check is skipped.
		ScShopdeReDomain scShopde = scShopdeService.getShopde(shopdeId);
		if(scShopde.getShopdeName().equals(scShopdeDomain.getShopdeName())){
			//店铺名称未修改，不做重名校验
			scShopdeDomain.setTenantCode(getTenantCode(request));
			// Stores the merchant code from the request in shopdeCompanyurl and the request tenant
			// as tenantCode, replacing whatever the client sent.
			scShopdeDomain.setShopdeCompanyurl(getMerchantCode(request));
			return scShopdeService.updateShopde(scShopdeDomain);
		}else{
			Map<String, Object> param = new HashMap<>();
			param.put("tenantCode", getTenantCode(request));
			List<String> checkshopdelist = new ArrayList<>();
			// Queries the tenant's shops and compares names exactly. Only the names in the
			// returned page take part in the check.
			SupQueryResult<ScShopdeReDomain> shopdeResult = scShopdeService.queryShopdePage(param);
			List<ScShopdeReDomain> shopdeList = shopdeResult.getList();
			for (ScShopdeReDomain scShopdeReDomain:shopdeList){
				checkshopdelist.add(scShopdeReDomain.getShopdeName());
			}
			if(checkshopdelist.contains(scShopdeDomain.getShopdeName())){
				return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "店铺已存在");
			}else{
				scShopdeDomain.setTenantCode(getTenantCode(request));
				scShopdeDomain.setShopdeCompanyurl(getMerchantCode(request));
				return scShopdeService.updateShopde(scShopdeDomain);
			}
		}
	}

	/**
	 * 按商家查询本商户下的所有店铺信息
	 */
	@RequestMapping(value = "queryShopdePageByMerchant.json", name = "根据memberCode查询店铺信息")
	@ResponseBody
	public SupQueryResult<ScShopdeReDomain> queryShopdePageByMerchant(HttpServletRequest request) {
		Map<String, Object> param = assemMapParam(request);
		String userPcode = getMerchantCode(request);
		// Forces memberCode to the requesting merchant's code, replacing any memberCode the client
		// sent, so only that merchant's shops are listed.
		param.put("memberCode",userPcode);
		if (null != param) {
			param.put("order", true);
			param.put("fuzzy", true);
		}
		return scShopdeService.queryShopdePage(param);
	}


	/**
	 * 增加店铺服务
	 *
	 * @param scShopdeDomain
	 * @return
	 */
	@RequestMapping(value = "saveShopde.json", name = "增加店铺服务")
	@ResponseBody
	public HtmlJsonReBean saveShopde(HttpServletRequest request,ScShopdeDomain scShopdeDomain) {
		if (null == scShopdeDomain) {
			logger.error(CODE + ".saveScShopde", "param is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}
		// A session is required. The member code and name are taken from the session, replacing
		// any values sent by the client.
		UserSession userSession = getUserSession(request);
		if(null == userSession){
			logger.error(CODE + ".saveScShopde", "userSession is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}
		scShopdeDomain.setMemberCode(userSession.getUserPcode());
		scShopdeDomain.setMemberName(userSession.getUserName());
		scShopdeDomain.setTenantCode(getTenantCode(request));
		return scShopdeService.saveShopde(scShopdeDomain);
	}

	/**
	 * 获取店铺服务信息
	 */
	@RequestMapping(value = "getShopde.json", name = "获取店铺服务信息")
	@ResponseBody
	public ScShopdeReDomain getShopde(Integer shopdeId) {
		// A missing shopdeId ends the request with null before any lookup.
		if (StringUtils.isBlank(shopdeId)) {
			logger.error(CODE + ".getShopde", "param is null");
			return null;
		}
		return scShopdeService.getShopde(shopdeId);
	}

	/**
	 * 删除店铺服务
	 */
	@RequestMapping(value = "deleteShopde.json", name = "删除店铺服务")
	@ResponseBody
	public HtmlJsonReBean deleteShopde(Integer shopdeId) {
		if (StringUtils.isBlank(shopdeId)) {
			logger.error(CODE + ".deleteShopde", "param is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}
		return scShopdeService.deleteShopde(shopdeId);
	}

	/**
	 * 更新店铺服务状态
	 */
	@RequestMapping(value = "updateShopdeState.json", name = "更新店铺服务状态")
	@ResponseBody
	public HtmlJsonReBean updateShopdeState(String shopdeId, Integer dataState, Integer oldDataState) {
		if (StringUtils.isBlank(shopdeId)) {
			logger.error(CODE + ".updateShopdeState", "param is null");
			return new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, "null");
		}
		// shopdeId arrives as text and is converted with Integer.valueOf, so non-numeric input
		// throws NumberFormatException. Both state values are passed through unchecked.
		return scShopdeService.updateShopdeState(Integer.valueOf(shopdeId), dataState, oldDataState);
	}

	/**
	 * 竞价平台查询店铺服务分页列表
	 *
	 * @return
	 */
	@RequestMapping(value = "queryScShopdePageByAgPlant.json", name = "竞价平台查询店铺服务分页列表")
	@ResponseBody
	public SupQueryResult<ScShopdeReDomain> queryScShopdePageByAgPlant(HttpServletRequest request) {
		return queryShopdePageCom(request);
	}

	/**
	 * 竞价pc查询店铺服务分页列表
	 *
	 * @return
	 */
	@RequestMapping(value = "queryScShopdePageByAgPc.json", name = "竞价pc查询店铺服务分页列表")
	@ResponseBody
	public SupQueryResult<ScShopdeReDomain> queryScShopdePageByAgPc(HttpServletRequest request) {
		Map<String, Object> param = assemMapParam(request);
		if (null != param) {
			param.put("order", true);
			param.put("fuzzy", true);
		}
		// Limits the bidding PC list to shops whose data state is the string "0".
		param.put("dataState", "0");
		return scShopdeService.queryShopdePage(param);
	}
	
	/**
	 * 为内容中心查询店铺服务分页列表
	 * @param request
	 * @return
	 */
	@RequestMapping(value = "queryShopdePageForCms.json", name = "查询店铺服务分页列表-内容中心")
	@ResponseBody
	public SupQueryResult<ScShopdeReDomain> queryShopdePageForCms(HttpServletRequest request) {
		// The content-centre list uses the same shared query and flags as queryShopdePage.
		return queryShopdePageCom(request);
	}
}
