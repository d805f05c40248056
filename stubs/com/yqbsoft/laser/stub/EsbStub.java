/*
 * Before dispatch, each string parameter that starts with [ or { or is the text null is parsed as
 * JSON, then the last map and the last list met among the parameter values serve as the record and
 * the list that the API code acts on. Search codes go to search, the cart cases are handled by
 * name, and every other method name, with Batch removed, must match the CRUD pattern, whose verb
 * picks save, find, update or remove on the table named by its entity part. All tables share one
 * id counter, and call is synchronized, so the tables and the counter change under one lock.
 */
package com.yqbsoft.laser.stub;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the laser ESB, the platform's service bus. It answers every API code at /laser/esb/{apiCode}
 * on in-memory tables, generically from the code's name (sys.entity.verbEntitySuffix), with special cases for
 * the search engine and the cart's calls that are not plain CRUD. A refused call answers 400 with its message.
 */
@RestController
@SuppressWarnings({ "unchecked", "rawtypes" })
public class EsbStub {

	private static final Pattern CRUD = Pattern
			.compile("(save|insert|get|update|delete|del|query)(.+?)(State)?(By\\w+)?(Page)?");

	private final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
	private int lastId;
	@Autowired
	private ObjectMapper objectMapper;

	@PostMapping("/laser/esb/{apiCode}")
	public synchronized ResponseEntity<String> call(@PathVariable String apiCode,
			@RequestBody Map<String, Object> params) throws IOException {
		for (Map.Entry<String, Object> param : params.entrySet()) {
			if (param.getValue() instanceof String && ((String) param.getValue()).matches("(?s)[\\[{].*|null")) {
				param.setValue(objectMapper.readValue((String) param.getValue(), Object.class));
			}
		}
		try {
			return ResponseEntity.ok().contentType(MediaType.APPLICATION_JSON)
					.body(objectMapper.writeValueAsString(answer(apiCode, params)));
		} catch (IllegalStateException e) {
			return ResponseEntity.badRequest().body(e.getMessage());
		}
	}

	private Object answer(String apiCode, Map<String, Object> p) {
		String method = apiCode.substring(apiCode.lastIndexOf('.') + 1);
		Map<String, Object> record = null;
		List list = null;
		for (Object value : p.values()) {
			if (value instanceof Map) {
				record = (Map<String, Object>) value;
			} else if (value instanceof List) {
				list = (List) value;
			}
		}
		if (apiCode.startsWith("es.searchengine.")) {
			return search(method, null == record ? p : record, p);
		}
		Map<String, Object> where;
		switch (method) {
		case "saveShoppingCartOrder":
			List<Map<String, Object>> goodsList = (List) record.remove("shoppingGoodsList");
			Object shoppingCode = save("Shopping", record);
			if (null != goodsList) {
				for (Map<String, Object> goods : goodsList) {
					goods.put("shoppingCode", shoppingCode);
					save("ShoppingGoods", goods);
				}
			}
			return shoppingCode;
		case "saveShoppingGoods":
			if (null != record.get("shoppingGoodsId")) {
				return update("ShoppingGoods", pick(record, "shoppingGoodsId"), record);
			}
			break;
		case "updateShoppingGoodsNum":
			p.put("goodsNum", p.remove("amount"));
		case "updateShoppingGoodsPmInfo":
			return update("ShoppingGoods", pick(p, "shoppingGoodsId"), p);
		case "updateShoppingGoodsNumBatch":
			for (Map<String, Object> goods : (List<Map<String, Object>>) list) {
				update("ShoppingGoods", pick(goods, "shoppingGoodsId"), goods);
			}
			return list.size();
		case "updateShoppingGoodsListCheckState":
			p.put("shoppingGoodsId", p.remove("shoppingGoodsIdStr"));
		case "updateShoppingGoodsCheckState":
			where = pick(p, "shoppingGoodsId");
			where.put("shoppingCode", join(find("Shopping", pick(p, "memberCode", "shoppingCode"), false).stream()
					.map(cart -> cart.get("shoppingCode")).collect(Collectors.toList())));
			return update("ShoppingGoods", where, pick(p, "checkState"));
		case "saveContractByOcShopping":
			Map<String, Object> contract = new HashMap<>(record);
			contract.put("contractTypepro", p.get("contractTypepro"));
			contract.put("goodsList", find("ShoppingGoods", pick(record, "shoppingCode"), false));
			return save("Contract", contract);
		case "queryShoppingToContract":
			List<Map<String, Object>> carts = new ArrayList<>();
			for (Map<String, Object> cart : find("Shopping", pick(p, "terminalType"), false)) {
				where = pick(cart, "shoppingCode");
				where.put("shoppingGoodsId", join(list));
				List<Map<String, Object>> goods = find("ShoppingGoods", where, false);
				if (!goods.isEmpty()) {
					carts.add(new HashMap<>(cart));
					carts.get(carts.size() - 1).put("shoppingGoodsList", goods);
				}
			}
			return carts;
		case "saveContractByDel":
			record.put("goodsList", remove("ShoppingGoods", keyed("ShoppingGoods", list)));
			return save("Contract", record);
		}
		Matcher crud = CRUD.matcher(method.replace("Batch", ""));
		if (!crud.matches()) {
			throw new IllegalStateException("unknown API code " + apiCode);
		}
		String entity = crud.group(2);
		Set<String> keys = new HashSet<>(p.keySet());
		keys.removeAll(Arrays.asList("dataState", "oldDataState", "map"));
		Map<String, Object> byParams = pick(p, keys.toArray(new String[0]));
		switch (crud.group(1)) {
		case "save":
		case "insert":
			if (null != list) {
				return ((List<Map<String, Object>>) list).stream().map(rec -> save(entity, rec))
						.collect(Collectors.toList());
			}
			return save(entity, record);
		case "get":
			List<Map<String, Object>> found = find(entity, null == record ? byParams : record, false);
			return found.isEmpty() ? null : found.get(0);
		case "update":
			if (null == crud.group(3)) {
				return update(entity, pick(record, key(record, entity, "Id")), record);
			}
			for (Map<String, Object> rec : find(entity, byParams, false)) {
				if (!String.valueOf(p.get("oldDataState")).equals(String.valueOf(rec.get("dataState")))) {
					throw new IllegalStateException(entity + " is in dataState " + rec.get("dataState"));
				}
			}
			return update(entity, byParams, pick(p, "dataState"));
		case "query":
			where = null == record ? p : record;
			Map<String, Object> page = query(entity, where, "true".equals(String.valueOf(where.get("fuzzy"))));
			return method.endsWith("Page") ? page : page.get("list");
		default:
			return remove(entity, null != list ? keyed(entity, list) : null == record ? byParams : record).size();
		}
	}

	/** es.searchengine: documents kept by tenant and bizType */
	private Object search(String method, Map<String, Object> domain, Map<String, Object> p) {
		String docs = "es." + domain.get("tenantCode") + "." + domain.get("bizType");
		if ("store".equals(method)) {
			table(docs).addAll((List) domain.get("sourcelist"));
			return table(docs).size();
		}
		if ("findByCode".equals(method)) {
			return table(docs).stream().filter(doc -> String.valueOf(p.get("opcode")).equals(doc.get(p.get("bizType") + "Code")))
					.findFirst().orElse(null);
		}
		Map<String, Object> where = new HashMap<>();
		if (null != domain.get("pageMap")) {
			where.putAll((Map) domain.get("pageMap"));
		}
		if (null != domain.get("accurateQueryList")) {
			for (Map<String, Object> accurate : (List<Map<String, Object>>) domain.get("accurateQueryList")) {
				Object values = accurate.get("accurateFieldValues");
				where.put(((String) accurate.get("accurateField")).replace(".keyword", ""),
						null == values ? accurate.get("accurateFieldValue") : join((List) values));
			}
		}
		Map<String, Object> page = query(docs, where, false);
		page.put("sourcelist", page.remove("list"));
		return page;
	}

	private List<Map<String, Object>> table(String name) {
		return tables.computeIfAbsent(name, k -> new ArrayList<>());
	}

	/** the record's key of its id or code: the longest key with that suffix that the entity's name begins with */
	private String key(Map<String, Object> rec, String entity, String suffix) {
		String stem = Character.toLowerCase(entity.charAt(0)) + entity.substring(1);
		String best = stem + suffix;
		int length = 0;
		for (String k : rec.keySet()) {
			String prefix = k.substring(0, Math.max(0, k.length() - suffix.length()));
			if (k.endsWith(suffix) && !prefix.isEmpty() && stem.startsWith(prefix) && prefix.length() > length) {
				best = k;
				length = prefix.length();
			}
		}
		return best;
	}

	/** the given keys with their values as text, so that a missing value matches only a missing field */
	private Map<String, Object> pick(Map<String, Object> map, String... keys) {
		Map<String, Object> where = new HashMap<>();
		for (String k : keys) {
			where.put(k, String.valueOf(map.get(k)));
		}
		return where;
	}

	private Map<String, Object> keyed(String entity, List ids) {
		Map<String, Object> where = new HashMap<>();
		where.put(key(where, entity, "Id"), join(ids));
		return where;
	}

	private String join(Collection<?> values) {
		return values.stream().map(String::valueOf).collect(Collectors.joining(","));
	}

	/** a record matches when each non-null parameter that names one of its fields equals it, or one of its parts */
	private List<Map<String, Object>> find(String entity, Map<String, Object> where, boolean fuzzy) {
		return table(entity).stream().filter(rec -> where.entrySet().stream()
				.allMatch(e -> null == e.getValue() || !rec.containsKey(e.getKey())
						|| Arrays.stream(String.valueOf(e.getValue()).split(",")).anyMatch(v -> fuzzy
								? String.valueOf(rec.get(e.getKey())).contains(v)
								: String.valueOf(rec.get(e.getKey())).equals(v))))
				.collect(Collectors.toList());
	}

	private Object save(String entity, Map<String, Object> rec) {
		Date now = new Date();
		rec.put(key(rec, entity, "Id"), ++lastId);
		String codeKey = key(rec, entity, "Code");
		if (StringUtils.isBlank(rec.get(codeKey))) {
			rec.put(codeKey, entity + lastId);
		}
		rec.put("dataState", 0);
		rec.put("gmtCreate", now);
		rec.put("gmtModified", now);
		table(entity).add(rec);
		return rec.get(codeKey);
	}

	private int update(String entity, Map<String, Object> where, Map<String, Object> values) {
		List<Map<String, Object>> found = find(entity, where, false);
		if (found.isEmpty()) {
			throw new IllegalStateException(entity + " not found: " + where);
		}
		for (Map<String, Object> rec : found) {
			values.forEach((k, v) -> {
				if (null != v) {
					rec.put(k, v);
				}
			});
			rec.put("gmtModified", new Date());
		}
		return found.size();
	}

	private List<Map<String, Object>> remove(String entity, Map<String, Object> where) {
		List<Map<String, Object>> found = find(entity, where, false);
		table(entity).removeAll(found);
		return found;
	}

	/** filter, sort by orderStr ("SHOPDE_LEVEL desc , GMT_MODIFIED desc") and page by page and rows */
	private Map<String, Object> query(String entity, Map<String, Object> where, boolean fuzzy) {
		List<Map<String, Object>> found = find(entity, where, fuzzy);
		if (null != where.get("orderStr")) {
			Comparator<Map<String, Object>> order = (a, b) -> 0;
			for (String term : ((String) where.get("orderStr")).trim().split("\\s*,\\s*")) {
				String[] words = term.split("\\s+");
				StringBuilder field = new StringBuilder();
				for (String word : words[0].toLowerCase().split("_")) {
					field.append(field.length() == 0 ? word : Character.toUpperCase(word.charAt(0)) + word.substring(1));
				}
				Comparator<Map<String, Object>> byField = Comparator.comparing(
						rec -> (Comparable) rec.get(field.toString()), Comparator.nullsFirst(Comparator.naturalOrder()));
				order = order.thenComparing(words.length > 1 && "desc".equalsIgnoreCase(words[1]) ? byField.reversed() : byField);
			}
			found.sort(order);
		}
		Map<String, Object> page = new HashMap<>();
		page.put("total", found.size());
		if (null != where.get("page") && null != where.get("rows")) {
			int rows = Integer.parseInt(String.valueOf(where.get("rows")));
			int from = Math.min(found.size(), (Integer.parseInt(String.valueOf(where.get("page"))) - 1) * rows);
			found = found.subList(from, Math.min(found.size(), from + rows));
		}
		page.put("list", found);
		return page;
	}
}
