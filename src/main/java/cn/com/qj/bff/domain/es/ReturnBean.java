/*
 * Search answer: sourcelist holds the matched documents as field maps, and total counts every
 * match, so a paged answer can report more than it lists.
 */
package cn.com.qj.bff.domain.es;

import java.util.List;
import java.util.Map;

public class ReturnBean {

	private List<Map<String, Object>> sourcelist;
	private Long total;

	public List<Map<String, Object>> getSourcelist() {
		return sourcelist;
	}

	public void setSourcelist(List<Map<String, Object>> sourcelist) {
		this.sourcelist = sourcelist;
	}

	public Long getTotal() {
		return total;
	}

	public void setTotal(Long total) {
		this.total = total;
	}
}
