/*
 * Calls the service classes directly, without HTTP, and checks each one's round trip through the
 * bus: save, read back by id or code, update, state change, page query and delete. State changes
 * follow one pattern: a new record is at dataState 0, so a change claiming old state 1 fails and
 * the same change claiming 0 succeeds. Each test scopes its records by a tenant or member code
 * that no other test uses, and counts page totals within that scope. map and skus build parameter
 * maps and sample SKU documents, while cart and cartGoods save carts and reload their goods.
 */
package cn.com.qj.bff.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.com.qj.bff.BffTest;
import cn.com.qj.bff.common.send.PostParamMap;
import cn.com.qj.bff.core.auth.UserSession;
import cn.com.qj.bff.domain.de.RsDeviceInfoDomain;
import cn.com.qj.bff.domain.es.AccurateQueryDomain;
import cn.com.qj.bff.domain.es.ReturnBean;
import cn.com.qj.bff.domain.es.SearchDomain;
import cn.com.qj.bff.domain.es.SearchParamDomain;
import cn.com.qj.bff.domain.es.StoreDomain;
import cn.com.qj.bff.domain.oc.GoodsNumDomain;
import cn.com.qj.bff.domain.oc.OcContractDomain;
import cn.com.qj.bff.domain.oc.OcShoppingDomain;
import cn.com.qj.bff.domain.oc.OcShoppingGoodsDomain;
import cn.com.qj.bff.domain.oc.OcShoppingGoodsReDomain;
import cn.com.qj.bff.domain.oc.OcShoppingReDomain;
import cn.com.qj.bff.domain.pte.PteDpriceDomain;
import cn.com.qj.bff.domain.pte.PteFeeGoodsDomain;
import cn.com.qj.bff.domain.rs.RsPropertiesDomain;
import cn.com.qj.bff.domain.rs.RsPropertiesOptionDomain;
import cn.com.qj.bff.service.de.RsDeviceInfoService;
import cn.com.qj.bff.service.es.SearchengineService;
import cn.com.qj.bff.service.oc.OcShoppingService;
import cn.com.qj.bff.service.pte.PteDpriceService;
import cn.com.qj.bff.service.pte.PteFeeGoodsService;
import cn.com.qj.bff.service.rs.RsPropertiesService;

import com.yqbsoft.laser.service.esb.core.transformer.QueryResult;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

@SuppressWarnings("unchecked")
class ServiceFacadeTest extends BffTest {

	@Autowired
	private SearchengineService searchengineService;
	@Autowired
	private RsDeviceInfoService rsDeviceInfoService;
	@Autowired
	private PteDpriceService pteDpriceService;
	@Autowired
	private PteFeeGoodsService pteFeeGoodsService;
	@Autowired
	private RsPropertiesService rsPropertiesService;
	@Autowired
	private OcShoppingService ocShoppingService;

	/**
	 * Builds a map from alternating keys and values, so map("page", 2, "rows", 1) gives {page=2,
	 * rows=1}. Keys must be Strings, and an odd argument count throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private static Map<String, Object> map(Object... keysAndValues) {
		Map<String, Object> map = new HashMap<>();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			map.put((String) keysAndValues[i], keysAndValues[i + 1]);
		}
		return map;
	}

	private ReturnBean skus() {
		ReturnBean skus = new ReturnBean();
		// Three SKU documents: S1 and S2 in channel C1 at 10 and 20, and S3 in C2 at 30. Each call
		// builds fresh maps, so a price replaced by one makeMemPrice call does not carry into the
		// next, and the later call still sees S1 at 10.
		skus.setSourcelist(Arrays.asList(map("skuCode", "S1", "channelCode", "C1", "price", 10),
				map("skuCode", "S2", "channelCode", "C1", "price", 20), map("skuCode", "S3", "channelCode", "C2", "price", 30)));
		return skus;
	}

	@Test
	void searchEngineFindsStoredDocumentsByAccurateFieldsAndPages() {
		StoreDomain store = new StoreDomain();
		store.setTenantCode("T-ES");
		store.setBizType("sku");
		store.setSourcelist(skus().getSourcelist());
		assertTrue(searchengineService.store(store).isSuccess());
		SearchParamDomain search = new SearchParamDomain();
		search.setTenantCode("T-ES");
		search.setBizType("sku");
		AccurateQueryDomain accurate = new AccurateQueryDomain();
		accurate.setAccurateField("channelCode.keyword");
		accurate.setAccurateFieldValue("C1");
		search.setAccurateQueryList(Collections.singletonList(accurate));
		// Worked case: the C1 match finds two SKUs, and page 2 at one row per page holds only the
		// second. So find, newFind and search must each report total 2 and return S2.
		search.setPageMap(map("page", 2, "rows", 1));
		for (ReturnBean found : new ReturnBean[] { searchengineService.find(search), searchengineService.newFind(search),
				searchengineService.search(search) }) {
			assertEquals(Long.valueOf(2), found.getTotal());
			assertEquals("S2", found.getSourcelist().get(0).get("skuCode"));
		}
		// The list C1, C2 is added while the single value C1 stays set, and the match widens to
		// all three SKUs. With pageMap dropped, refresh reports the full total of 3.
		accurate.setAccurateFieldValues(Arrays.asList("C1", "C2"));
		search.setPageMap(null);
		assertEquals(3, ((Map<String, Object>) searchengineService.refresh(search).getDataObj()).get("total"));
		// Lookups by code are scoped by bizType and tenant: S3 is found under T-ES at 30, and the
		// same code under T-OTHER gives null.
		assertEquals(30, searchengineService.findByCode("S3", "sku", "T-ES").get("price"));
		assertEquals("S3", searchengineService.findByCodeReSku("S3", "sku", "T-ES").getSkuCode());
		assertNull(searchengineService.findByCode("S3", "sku", "T-OTHER"));
	}

	@Test
	void memberPricesReplaceThePricesOfTheSignedInMember() {
		// Prices are saved as strings. MP-M has S1 in C1 at "8" and S3 in C2 at "7"; MP-OTHER has
		// S2 in C1 at "9".
		saveOnBus("mp.mprice.saveMprice", "skuCode", "S1", "memberCode", "MP-M", "channelCode", "C1", "tenantCode", "T-MP", "price", "8");
		saveOnBus("mp.mprice.saveMprice", "skuCode", "S2", "memberCode", "MP-OTHER", "channelCode", "C1", "tenantCode", "T-MP", "price", "9");
		saveOnBus("mp.mprice.saveMprice", "skuCode", "S3", "memberCode", "MP-M", "channelCode", "C2", "tenantCode", "T-MP", "price", "7");
		UserSession member = new UserSession("MP-M", "Member");
		// Trace for MP-M in channel C1 under T-MP: S1 matches both member and channel, so it takes
		// "8", still a string. S2's member price belongs to another member and S3's to channel C2,
		// so 20 and 30 stay.
		List<Map<String, Object>> goods = searchengineService.makeMemPrice(skus(), member, "C1", "T-MP").getSourcelist();
		assertEquals(Arrays.asList("8", 20, 30), goods.stream().map(g -> g.get("price")).collect(Collectors.toList()));
		// With no channel given, MP-M's prices in T-MP come back across channels: S1 and S3.
		assertEquals(Arrays.asList("S1", "S3"), searchengineService.makeMemPriceStr(null, member, null, "T-MP").stream()
				.map(price -> price.get("skuCode")).collect(Collectors.toList()));
		// With an empty tenant code S1 keeps 10, and with a single-space tenant makeMemPriceStr
		// returns null.
		assertEquals(10, searchengineService.makeMemPrice(skus(), member, "C1", "").getSourcelist().get(0).get("price"));
		assertNull(searchengineService.makeMemPriceStr(null, member, "C1", " "));
	}

	@Test
	void deviceInfo() {
		RsDeviceInfoDomain device = new RsDeviceInfoDomain();
		device.setTenantCode("T-DE");
		// dataObj is the generated device code. The second save adds another T-DE device, which
		// remains to the end.
		String code = (String) rsDeviceInfoService.saveDeviceInfo(device).getDataObj();
		rsDeviceInfoService.saveDeviceInfo(device);
		Integer id = rsDeviceInfoService.getDeviceInfoByCode("T-DE", code).getDeviceId();
		device.setDeviceId(id);
		device.setDeviceCode("D-NEW");
		// The id set on the domain picks the record, and the device code becomes D-NEW.
		assertTrue(rsDeviceInfoService.updateDeviceInfo(device).isSuccess());
		assertEquals("D-NEW", rsDeviceInfoService.getDeviceInfo(id).getDeviceCode());
		assertFalse(rsDeviceInfoService.updateDeviceInfoState(id, 2, 1).isSuccess());
		assertTrue(rsDeviceInfoService.updateDeviceInfoState(id, 2, 0).isSuccess());
		// Only the updated device is at state 2. After it is deleted by id, getDeviceInfo gives
		// null and the tenant's total falls to 1, the second device.
		assertEquals(1, rsDeviceInfoService.queryDeviceInfoPage(map("tenantCode", "T-DE", "dataState", 2)).getTotal());
		rsDeviceInfoService.deleteDeviceInfo(id);
		assertNull(rsDeviceInfoService.getDeviceInfo(id));
		assertEquals(1, rsDeviceInfoService.queryDeviceInfoPage(map("tenantCode", "T-DE")).getTotal());
	}

	@Test
	void dprice() {
		PteDpriceDomain dprice = new PteDpriceDomain();
		dprice.setTenantCode("T-DP");
		// T-DP ends up with three records: one single save whose code is kept, then a batch of two
		// whose answer lists two entries.
		String code = (String) pteDpriceService.saveDprice(dprice).getDataObj();
		assertEquals(2, ((List<?>) pteDpriceService.saveDpriceBatch(Arrays.asList(dprice, dprice)).getDataObj()).size());
		Integer id = pteDpriceService.getDpriceByCode("T-DP", code).getDpriceId();
		dprice.setDpriceId(id);
		dprice.setDpriceCode("DP-NEW");
		assertTrue(pteDpriceService.updateDprice(dprice).isSuccess());
		// The state is changed by id from 0 to 1, refusing a wrong old state, and then by tenant
		// and the new code DP-NEW from 1 to 2.
		assertFalse(pteDpriceService.updateDpriceState(id, 1, 1, null).isSuccess());
		assertTrue(pteDpriceService.updateDpriceState(id, 1, 0, null).isSuccess());
		assertTrue(pteDpriceService.updateDpriceStateByCode("T-DP", "DP-NEW", 2, 1, null).isSuccess());
		assertEquals(Integer.valueOf(2), pteDpriceService.getDprice(id).getDataState());
		// The two batch records are still at state 0.
		assertEquals(2, pteDpriceService.queryDpricePage(map("tenantCode", "T-DP", "dataState", 0)).getTotal());
		pteDpriceService.deleteDpriceByCode("T-DP", "DP-NEW");
		// Deleting by id + 1 removes one batch record only if ids are handed out consecutively.
		// After both deletes one record is left.
		pteDpriceService.deleteDprice(id + 1);
		assertEquals(1, pteDpriceService.queryDpricePage(map("tenantCode", "T-DP")).getTotal());
	}

	@Test
	void feeGoods() {
		PteFeeGoodsDomain feeGoods = new PteFeeGoodsDomain();
		feeGoods.setTenantCode("T-FG");
		// Same layout as the price test, with three records in T-FG, but the state changes run by
		// code first (0 to 1) and then by id (1 to 2).
		String code = (String) pteFeeGoodsService.saveFeeGoods(feeGoods).getDataObj();
		pteFeeGoodsService.saveFeeGoodsBatch(Arrays.asList(feeGoods, feeGoods));
		Integer id = pteFeeGoodsService.getFeeGoodsByCode("T-FG", code).getFeeGoodsId();
		feeGoods.setFeeGoodsId(id);
		feeGoods.setFeeGoodsCode("FG-NEW");
		assertTrue(pteFeeGoodsService.updateFeeGoods(feeGoods).isSuccess());
		assertFalse(pteFeeGoodsService.updateFeeGoodsStateByCode("T-FG", "FG-NEW", 1, 1, null).isSuccess());
		assertTrue(pteFeeGoodsService.updateFeeGoodsStateByCode("T-FG", "FG-NEW", 1, 0, null).isSuccess());
		assertTrue(pteFeeGoodsService.updateFeeGoodsState(id, 2, 1, null).isSuccess());
		assertEquals(Integer.valueOf(2), pteFeeGoodsService.getFeeGoods(id).getDataState());
		// Two batch records remain at 0, and after the deletes by code and by id + 1, one record
		// is left.
		assertEquals(2, pteFeeGoodsService.queryFeeGoodsPage(map("tenantCode", "T-FG", "dataState", 0)).getTotal());
		pteFeeGoodsService.deleteFeeGoodsByCode("T-FG", "FG-NEW");
		pteFeeGoodsService.deleteFeeGoods(id + 1);
		assertEquals(1, pteFeeGoodsService.queryFeeGoodsPage(map("tenantCode", "T-FG")).getTotal());
	}

	@Test
	void propertiesAndTheirOptions() {
		RsPropertiesDomain properties = new RsPropertiesDomain();
		properties.setTenantCode("T-RS");
		properties.setPntreeCode("PN1");
		// The same domain object is saved twice, first in tree PN1 and then in PN2, and the kept
		// code belongs to the first save.
		String code = (String) rsPropertiesService.saveProperties(properties).getDataObj();
		properties.setPntreeCode("PN2");
		rsPropertiesService.saveProperties(properties);
		assertEquals(Arrays.asList(code), rsPropertiesService.queryPropertiesByPntree(map("tenantCode", "T-RS", "pntreeCode", "PN1"))
				.stream().map(RsPropertiesDomain::getPropertiesCode).collect(Collectors.toList()));
		Integer id = rsPropertiesService.getPropertiesByCode(map("tenantCode", "T-RS", "propertiesCode", code)).getPropertiesId();
		properties.setPropertiesId(id);
		properties.setPntreeCode("PN3");
		assertTrue(rsPropertiesService.updateProperties(properties).isSuccess());
		assertEquals("PN3", rsPropertiesService.getProperties(id).getPntreeCode());
		assertFalse(rsPropertiesService.updatePropertiesState(id, 1, 1).isSuccess());
		assertTrue(rsPropertiesService.updatePropertiesState(id, 1, 0).isSuccess());
		// Only the first property is at state 1. Deleting it by id, and the PN2 one by tree code,
		// leaves none in T-RS.
		assertEquals(1, rsPropertiesService.queryPropertiesPage(map("tenantCode", "T-RS", "dataState", 1)).getTotal());
		rsPropertiesService.deleteProperties(id);
		rsPropertiesService.delPropertiesByCode(map("tenantCode", "T-RS", "pntreeCode", "PN2"));
		assertEquals(0, rsPropertiesService.queryPropertiesPage(map("tenantCode", "T-RS")).getTotal());

		RsPropertiesOptionDomain option = new RsPropertiesOptionDomain();
		option.setTenantCode("T-RS");
		// Two options are saved. The first is looked up by its code alone to learn its id, then
		// renamed PO-NEW and moved from state 0 to 1.
		String optionCode = (String) rsPropertiesService.savePropertiesOption(option).getDataObj();
		rsPropertiesService.savePropertiesOption(option);
		Integer optionId = rsPropertiesService.getPropertiesOptionByCode(map("propertiesOptionCode", optionCode)).getPropertiesOptionId();
		option.setPropertiesOptionId(optionId);
		option.setPropertiesOptionCode("PO-NEW");
		assertTrue(rsPropertiesService.updatePropertiesOption(option).isSuccess());
		assertEquals("PO-NEW", rsPropertiesService.getPropertiesOption(optionId).getPropertiesOptionCode());
		assertFalse(rsPropertiesService.updatePropertiesOptionState(optionId, 1, 1).isSuccess());
		assertTrue(rsPropertiesService.updatePropertiesOptionState(optionId, 1, 0).isSuccess());
		// The second option is the only one at state 0. After the first is deleted by id,
		// delPropertiesOptionByCode with only tenantCode clears the rest.
		assertEquals(1, rsPropertiesService.queryPropertiesOptionPage(map("tenantCode", "T-RS", "dataState", 0)).getTotal());
		rsPropertiesService.deletePropertiesOption(optionId);
		rsPropertiesService.delPropertiesOptionByCode(map("tenantCode", "T-RS"));
		assertEquals(0, rsPropertiesService.queryPropertiesOptionPage(map("tenantCode", "T-RS")).getTotal());

		// Two property values go on the bus under different property codes, and the page query for
		// P-COLOR returns RED first.
		saveOnBus("rs.propertiesValue.savePropertiesValue", "propertiesCode", "P-COLOR", "propertiesValueCode", "RED");
		saveOnBus("rs.propertiesValue.savePropertiesValue", "propertiesCode", "P-SIZE", "propertiesValueCode", "XL");
		assertEquals("RED", rsPropertiesService.queryPropertiesValuePage(map("propertiesCode", "P-COLOR")).getList().get(0)
				.getPropertiesValueCode());
	}

	/**
	 * Saves a cart for the member under T-OC, holding goodsCount empty goods lines, then keeps the
	 * returned shopping code on the domain so later calls can find the cart.
	 */
	private OcShoppingDomain cart(String memberCode, int goodsCount) {
		OcShoppingDomain cart = new OcShoppingDomain();
		cart.setMemberCode(memberCode);
		cart.setTenantCode("T-OC");
		cart.setShoppingGoodsList(new ArrayList<>());
		for (int i = 0; i < goodsCount; i++) {
			cart.getShoppingGoodsList().add(new OcShoppingGoodsDomain());
		}
		cart.setShoppingCode((String) ocShoppingService.saveShoppingCartOrder(cart).getDataObj());
		return cart;
	}

	private List<OcShoppingGoodsReDomain> cartGoods(String shoppingCode) {
		return ocShoppingService.queryShoppingGoodsPage(map("shoppingCode", shoppingCode)).getList();
	}

	@Test
	void cartAndItsGoods() {
		OcShoppingDomain cart = cart("OC-M", 2);
		List<OcShoppingGoodsReDomain> goods = cartGoods(cart.getShoppingCode());
		Integer first = goods.get(0).getShoppingGoodsId(), second = goods.get(1).getShoppingGoodsId();
		// Sets quantities two ways: the first line singly to 5, and the second through a one-entry
		// batch to 7.
		assertTrue(ocShoppingService.updateShoppingGoodsNum(first, new BigDecimal(5), null).isSuccess());
		GoodsNumDomain goodsNum = new GoodsNumDomain();
		goodsNum.setShoppingGoodsId(second);
		goodsNum.setGoodsNum(new BigDecimal(7));
		ocShoppingService.updateShoppingGoodsNumBatch(Collections.singletonList(goodsNum));
		// The check-state change is tied to the member, so OC-OTHER cannot change OC-M's cart.
		assertFalse(ocShoppingService.updateShoppingGoodsCheckState("OC-OTHER", cart.getShoppingCode(), first, 1).isSuccess());
		// Worked sequence: both lines are checked (their ids joined by a comma), then the first is
		// unchecked and PM1 is set on the second. The reload shows checkState 0 and 1 and
		// promotions null and PM1.
		ocShoppingService.updateShoppingGoodsListCheckState("OC-M", cart.getShoppingCode(), first + "," + second, 1);
		ocShoppingService.updateShoppingGoodsCheckState("OC-M", cart.getShoppingCode(), first, 0);
		ocShoppingService.updateShoppingGoodsPmInfo(second, "PM1");
		goods = cartGoods(cart.getShoppingCode());
		assertEquals(Arrays.asList(5, 7, 0, 1, null, "PM1"), Arrays.asList(goods.get(0).getGoodsNum().intValue(),
				goods.get(1).getGoodsNum().intValue(), goods.get(0).getCheckState(), goods.get(1).getCheckState(),
				goods.get(0).getPromotionCode(), goods.get(1).getPromotionCode()));

		// Adds four lines: one insert, a batch of two, and a save with no id. The later save
		// carrying the first line's id updates that line, so the cart holds 2 + 4 = 6.
		OcShoppingGoodsDomain more = new OcShoppingGoodsDomain();
		more.setShoppingCode(cart.getShoppingCode());
		ocShoppingService.insertShoppingGoods(more);
		ocShoppingService.insertBatchShoppingGoods(Arrays.asList(more, more));
		ocShoppingService.saveShoppingGoods(more);
		more.setShoppingGoodsId(first);
		more.setPromotionCode("PM2");
		ocShoppingService.saveShoppingGoods(more);
		more.setPromotionCode("PM3");
		ocShoppingService.updateShoppingGoods(more);
		// The line is at state 0, so old state 1 is refused and 0 moves it to 2. The code lookup
		// then shows PM3 and state 2.
		assertFalse(ocShoppingService.updateShoppingGoodsState(first, 2, 1).isSuccess());
		ocShoppingService.updateShoppingGoodsState(first, 2, 0);
		OcShoppingGoodsReDomain updated = ocShoppingService.getShoppingGoodsByCode(map("shoppingGoodsCode", goods.get(0).getShoppingGoodsCode()));
		assertEquals(Arrays.asList("PM3", 2), Arrays.asList(updated.getPromotionCode(), updated.getDataState()));
		goods = cartGoods(cart.getShoppingCode());
		assertEquals(6, goods.size());
		ocShoppingService.deleteShoppingGoods(first);
		ocShoppingService.deleteShoppingGoodsBatch(Arrays.asList(second, goods.get(2).getShoppingGoodsId()));
		ocShoppingService.delShoppingGoodsByCode(map("shoppingGoodsCode", goods.get(3).getShoppingGoodsCode()));
		// Four of the six lines were removed by id, by id batch and by code, leaving 2.
		assertEquals(2, cartGoods(cart.getShoppingCode()).size());

		OcShoppingDomain other = new OcShoppingDomain();
		other.setMemberCode("OC-M");
		ocShoppingService.saveShopping(other);
		OcShoppingReDomain stored = ocShoppingService.getShoppingByCode(map("shoppingCode", cart.getShoppingCode()));
		stored.setTenantCode("T-OC2");
		assertTrue(ocShoppingService.updateShopping(stored).isSuccess());
		assertEquals("T-OC2", ocShoppingService.getShopping(stored.getShoppingId()).getTenantCode());
		assertFalse(ocShoppingService.updateShoppingState(stored.getShoppingId(), 1, 1).isSuccess());
		ocShoppingService.updateShoppingState(stored.getShoppingId(), 1, 0);
		// OC-M has two carts: the first, and the one saved through saveShopping. Only the first is
		// at state 1.
		assertEquals(2, ocShoppingService.queryShoppingPage(map("memberCode", "OC-M")).getTotal());
		assertEquals(1, ocShoppingService.queryShoppingPage(map("memberCode", "OC-M", "dataState", 1)).getTotal());
		ocShoppingService.deleteShopping(stored.getShoppingId());
		ocShoppingService.delShoppingByCode(map("memberCode", "OC-M"));
		assertEquals(0, ocShoppingService.queryShoppingPage(map("memberCode", "OC-M")).getTotal());
	}

	@Test
	void cartToContract() {
		// CT-M gets two carts, one with two goods lines and one with a single line; chosen holds
		// only the second line of the first cart.
		OcShoppingDomain cart = cart("CT-M", 2);
		cart("CT-M", 1);
		List<Integer> chosen = Collections.singletonList(cartGoods(cart.getShoppingCode()).get(1).getShoppingGoodsId());
		// Only the cart holding the chosen line comes back, with that line first.
		List<OcShoppingReDomain> carts = ocShoppingService.queryShoppingToContract(chosen, "PC");
		assertEquals(1, carts.size());
		assertEquals(chosen.get(0), carts.get(0).getShoppingGoodsList().get(0).getShoppingGoodsId());

		// A contract is built from the whole first cart with contractTypepro 00. It carries both
		// lines, and the cart keeps them.
		String contractCode = (String) ocShoppingService.saveContractByOcShopping(cart, "00").getDataObj();
		assertEquals(Arrays.asList(2, "00"), contract(contractCode, "goodsList", "contractTypepro"));
		OcContractDomain contract = new OcContractDomain();
		contract.setTenantCode("T-OC");
		// saveContractByDel builds a contract from just the chosen line under T-OC and removes
		// that line from the cart, leaving one.
		contractCode = (String) ocShoppingService.saveContractByDel(contract, chosen).getDataObj();
		assertEquals(Arrays.asList(1, "T-OC"), contract(contractCode, "goodsList", "tenantCode"));
		assertEquals(1, cartGoods(cart.getShoppingCode()).size());
	}

	/** the stored contract's goods count and another field, asked of the bus */
	private List<Object> contract(String contractCode, String goodsList, String field) {
		PostParamMap<String, Object> pmap = new PostParamMap<String, Object>("oc.contract.queryContractPage");
		pmap.putParamToJson("map", map("contractCode", contractCode));
		// Takes the first match of the contract page query, so an unknown code throws
		// IndexOutOfBoundsException. goodsList names the list field whose size is counted.
		Map<String, Object> contract = ((QueryResult<Map<String, Object>>) htmlIBaseService.sendMes(pmap, QueryResult.class)).getList().get(0);
		return Arrays.asList(((List<?>) contract.get(goodsList)).size(), contract.get(field));
	}
}
