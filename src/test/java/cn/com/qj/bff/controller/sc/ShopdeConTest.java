/*
 * Drives the shop endpoints under /web/sc/shopde over HTTP. Tests sign merchants in through
 * /sso/login.json, keep the session cookie, and post requests that carry their parameters in the
 * query string with an empty body. login yields the cookie, post sends it (or "" for an anonymous
 * call) and parses the JSON answer into a Map, and values pulls one field from each row of a
 * page's list. Each test uses member codes that no other test uses, so queries filtered by member
 * see only that test's shops.
 */
package cn.com.qj.bff.controller.sc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import cn.com.qj.bff.BffTest;
import cn.com.qj.bff.domain.es.StoreDomain;
import cn.com.qj.bff.service.es.SearchengineService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;

@SuppressWarnings("unchecked")
class ShopdeConTest extends BffTest {

	@Autowired
	private TestRestTemplate rest;
	@Autowired
	private SearchengineService searchengineService;

	/** signs in through the sign-in stand-in; answers the session cookie */
	private String login(String userPcode, String channelCode) {
		// Keeps the name=value part of the first Set-Cookie header and drops its attributes, so
		// the answer must set a cookie. userName is sent as "N" plus the code, and it is read back
		// later as memberName.
		return rest.getForEntity("/sso/login.json?userPcode={p}&userName=N{p}&channelCode={c}", String.class,
				userPcode, userPcode, channelCode).getHeaders().getFirst(HttpHeaders.SET_COOKIE).split(";")[0];
	}

	/**
	 * Sends a POST with an empty body and only the Cookie header. The {placeholders} in path are
	 * filled in order from uriVariables, and an empty answer body comes back as null, which
	 * several asserts expect.
	 */
	private Map<String, Object> post(String cookie, String path, Object... uriVariables) {
		HttpHeaders headers = new HttpHeaders();
		headers.set(HttpHeaders.COOKIE, cookie);
		return rest.postForObject("/web/sc/shopde/" + path, new HttpEntity<>(headers), Map.class, uriVariables);
	}

	private String saveShop(String cookie, String name, int level) {
		return (String) post(cookie, "saveShopde.json?shopdeName={n}&shopdeLevel={l}", name, level).get("dataObj");
	}

	private List<Map<String, Object>> shops(String cookie) {
		// Lists the signed-in merchant's shops. Tests index this list with get(0) and get(1), so
		// they rely on the shops coming back in save order.
		return (List<Map<String, Object>>) post(cookie, "queryShopdePageByMerchant.json").get("list");
	}

	private List<Object> values(Map<String, Object> page, String field) {
		return ((List<Map<String, Object>>) page.get("list")).stream().map(shop -> shop.get(field))
				.collect(Collectors.toList());
	}

	@Test
	void saveShopdeOpensAShopOfTheSignedInMerchant() {
		String cookie = login("SAVE-M", null);
		Map<String, Object> saved = post(cookie, "saveShopde.json?shopdeName=Saved");
		assertEquals(true, saved.get("success"));
		Map<String, Object> shop = shops(cookie).get(0);
		assertEquals(saved.get("dataObj"), shop.get("shopdeCode"));
		// memberName echoes the login's userName, and a new shop starts at dataState 0.
		assertEquals(Arrays.asList("Saved", "NSAVE-M", "00000001", 0), Arrays.asList(shop.get("shopdeName"),
				shop.get("memberName"), shop.get("tenantCode"), shop.get("dataState")));
		// Without a session the save fails, and msg is the four-letter string "null".
		assertEquals("null", post("", "saveShopde.json?shopdeName=Nobody").get("msg"));
	}

	@Test
	void getUpdateStateAndDeleteByShopdeId() {
		String cookie = login("STATE-M", null);
		saveShop(cookie, "State", 1);
		Object id = shops(cookie).get(0).get("shopdeId");
		// The new shop is at state 0, so a change claiming old state 1 is refused and the same
		// change claiming 0 passes.
		assertEquals(false, post("", "updateShopdeState.json?shopdeId={id}&dataState=2&oldDataState=1", id).get("success"));
		assertEquals(true, post("", "updateShopdeState.json?shopdeId={id}&dataState=2&oldDataState=0", id).get("success"));
		assertEquals(2, post("", "getShopde.json?shopdeId={id}", id).get("dataState"));
		assertEquals(true, post("", "deleteShopde.json?shopdeId={id}", id).get("success"));
		// A deleted id, or no id at all, gives an empty body, so post returns null.
		assertNull(post("", "getShopde.json?shopdeId={id}", id));
		assertNull(post("", "getShopde.json"));
		assertEquals("null", post("", "deleteShopde.json").get("msg"));
		assertEquals("null", post("", "updateShopdeState.json").get("msg"));
	}

	@Test
	void queryShopdePageAndItsTwinsFilterFuzzilyAndPage() {
		String cookie = login("QUERY-M", null);
		saveShop(cookie, "Apple", 1);
		saveShop(cookie, "Apricot", 1);
		saveShop(cookie, "Banana", 1);
		for (String path : new String[] { "queryShopdePage.json", "queryScShopdePageByAgPlant.json",
				"queryShopdePageForCms.json" }) {
			// Worked case: "Ap" keeps Apple and Apricot, so total is 2, and page 2 at one row per
			// page holds only Apricot. All three paths must agree on this.
			Map<String, Object> page = post("", path + "?memberCode=QUERY-M&shopdeName=Ap&page=2&rows=1");
			assertEquals(2, page.get("total"));
			assertEquals(Arrays.asList("Apricot"), values(page, "shopdeName"));
		}
	}

	@Test
	void queryShopdeOrderLevelSortsByLevel() {
		String cookie = login("LEVEL-M", null);
		saveShop(cookie, "One", 1);
		saveShop(cookie, "Three", 3);
		saveShop(cookie, "Two", 2);
		// The shops were saved at levels 1, 3 and 2, and they must be listed highest level first.
		assertEquals(Arrays.asList("Three", "Two", "One"),
				values(post("", "queryShopdeOrderLevel.json?memberCode=LEVEL-M"), "shopdeName"));
	}

	@Test
	void queryScShopdePageByAgPcListsOpenShopsOnly() {
		String cookie = login("AGPC-M", null);
		saveShop(cookie, "Open", 1);
		saveShop(cookie, "Closed", 1);
		// Moves the second shop from state 0 to 1, so only the shop still at 0 is listed.
		post("", "updateShopdeState.json?shopdeId={id}&dataState=1&oldDataState=0", shops(cookie).get(1).get("shopdeId"));
		assertEquals(Arrays.asList("Open"), values(post("", "queryScShopdePageByAgPc.json?memberCode=AGPC-M"), "shopdeName"));
	}

	@Test
	void queryShopdeByMerchantAndPageByMerchant() {
		String cookie = login("MINE-A", null);
		saveShop(cookie, "Mine a1", 1);
		saveShop(cookie, "Mine a2", 1);
		saveShop(login("MINE-B", null), "Mine b", 1);
		// With a cookie the merchant comes from the session; without one it comes from memberCode.
		// MINE-B's shop must stay out of MINE-A's list.
		assertEquals(Arrays.asList("Mine a1", "Mine a2"), values(post(cookie, "queryShopdePageByMerchant.json"), "shopdeName"));
		assertEquals(Arrays.asList("Mine b"), values(post("", "queryShopdeByMerchant.json?memberCode=MINE-B"), "shopdeName"));
		assertNull(post("", "queryShopdeByMerchant.json"));
	}

	@Test
	void updateShopdeRefusesANameAnotherShopHas() {
		String cookie = login("UPD-M", null);
		saveShop(cookie, "Upd taken", 1);
		saveShop(cookie, "Upd mine", 1);
		Object id = shops(cookie).get(1).get("shopdeId");
		for (String path : new String[] { "updateShopde.json", "updateShopdeByMerchant.json" }) {
			// Index 1 is "Upd mine". Taking the other shop's name fails with the refusal message,
			// while keeping its own name passes.
			assertEquals("店铺已存在", post(cookie, path + "?shopdeId={id}&shopdeName=Upd taken", id).get("msg"));
			assertEquals(true, post(cookie, path + "?shopdeId={id}&shopdeName=Upd mine&shopdeLevel=4", id).get("success"));
		}
		assertEquals(true, post(cookie, "updateShopde.json?shopdeId={id}&shopdeName=Upd new", id).get("success"));
		Map<String, Object> shop = shops(cookie).get(1);
		// The last update left out shopdeLevel, yet the 4 set in the loop remains, and
		// shopdeCompanyurl holds the merchant code.
		assertEquals(Arrays.asList("Upd new", 4, "UPD-M"),
				Arrays.asList(shop.get("shopdeName"), shop.get("shopdeLevel"), shop.get("shopdeCompanyurl")));
	}

	@Test
	void queryShopdePageAndGoodsListsUpToThreeGoodsOfEachOpenShop() {
		String cookie = login("GOODS-M", "BUY-CH");
		saveShop(cookie, "Goods open", 1);
		saveShop(cookie, "Goods closed", 1);
		post("", "updateShopdeState.json?shopdeId={id}&dataState=1&oldDataState=0", shops(cookie).get(1).get("shopdeId"));
		StoreDomain store = new StoreDomain();
		store.setTenantCode("00000001");
		store.setBizType("goods");
		store.setSourcelist(new ArrayList<>());
		// Columns are goodsCode, channelCode, goodsType and classtreeCode. G1 to G4 match the
		// anonymous query's channel with type 00; G5 differs only by type 01, and G6 differs only
		// by channel BUY-CH.
		String[][] goods = { { "G1", "0000000101", "00", "CT1" }, { "G2", "0000000101", "00", "CT2" },
				{ "G3", "0000000101", "00", "CT1" }, { "G4", "0000000101", "00", "CT2" },
				{ "G5", "0000000101", "01", "CT2" }, { "G6", "BUY-CH", "00", "CT1" } };
		for (String[] g : goods) {
			Map<String, Object> doc = new HashMap<>();
			doc.put("goodsCode", g[0]);
			doc.put("memberCode", "GOODS-M");
			doc.put("channelCode", g[1]);
			doc.put("goodsType", g[2]);
			doc.put("classtreeCode", g[3]);
			store.getSourcelist().add(doc);
		}
		searchengineService.store(store);
		Map<String, Object> page = post("", "queryShopdePageAndGoods.json?memberCode=GOODS-M");
		assertEquals(Arrays.asList("Goods open"), values(page, "shopdeName"));
		// Only the open shop is listed, and its goodsList stops at three: G1, G2 and G3 of the
		// four matches, with G5 and G6 left out.
		assertEquals(Arrays.asList("G1", "G2", "G3"), goodsCodes(page));
		// CT2 leaves G2 and G4; G5 is also CT2 but has type 01.
		assertEquals(Arrays.asList("G2", "G4"), goodsCodes(post("", "queryShopdePageAndGoods.json?memberCode=GOODS-M&classtreeCode=CT2")));
		// The BUY-CH session switches the channel, so only G6 matches.
		assertEquals(Arrays.asList("G6"), goodsCodes(post(cookie, "queryShopdePageAndGoods.json?memberCode=GOODS-M")));
	}

	private List<Object> goodsCodes(Map<String, Object> page) {
		List<Map<String, Object>> goods = (List<Map<String, Object>>) values(page, "goodsList").get(0);
		return goods.stream().map(g -> g.get("goodsCode")).collect(Collectors.toList());
	}

	@Test
	void queryEngineerByMerchantListsTheUsersConfiguredForTheFirstShop() {
		String cookie = login("ENG-M", null);
		String shopdeCode = saveShop(cookie, "Eng first", 1);
		String secondCode = saveShop(cookie, "Eng second", 1);
		// Two user configs point at the first shop's code and one points at the second shop's.
		saveOnBus("um.uconfig.saveUmUconfig", "departCode", shopdeCode, "userinfoCode", "ENG-U1", "uconfigName", "lead");
		saveOnBus("um.uconfig.saveUmUconfig", "departCode", shopdeCode, "userinfoCode", "ENG-U2", "uconfigName", "fitter");
		saveOnBus("um.uconfig.saveUmUconfig", "departCode", secondCode, "userinfoCode", "ENG-U3", "uconfigName", "lead");
		for (String userCode : new String[] { "ENG-U1", "ENG-U2", "ENG-U3" }) {
			saveOnBus("um.user.saveUser", "userCode", userCode, "tenantCode", "00000001");
		}
		Map<String, Object> page = post("", "queryEngineerByMerchant.json?memberCode=ENG-M");
		// Only users configured for the first shop come back, in config order, and each row
		// carries its config under umUconfig.
		assertEquals(Arrays.asList("ENG-U1", "ENG-U2"), values(page, "userCode"));
		assertEquals("fitter", ((Map<String, Object>) values(page, "umUconfig").get(1)).get("uconfigName"));
		// Leaving out memberCode, or naming a member with no shops, gives a page with no list.
		assertNull(post("", "queryEngineerByMerchant.json").get("list"));
		assertNull(post("", "queryEngineerByMerchant.json?memberCode=ENG-NONE").get("list"));
	}
}
