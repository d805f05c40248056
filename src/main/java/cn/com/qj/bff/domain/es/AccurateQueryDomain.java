/*
 * One exact-match condition: accurateField names the field and accurateFieldValue or
 * accurateFieldValues gives what it must equal. In ServiceFacadeTest, "channelCode.keyword" with
 * "C1" keeps two of three SKUs, and the list C1, C2 keeps all three.
 */
package cn.com.qj.bff.domain.es;

import java.util.List;

public class AccurateQueryDomain {

	private String accurateField;
	private String accurateFieldValue;
	private List<String> accurateFieldValues;

	public String getAccurateField() {
		return accurateField;
	}

	public void setAccurateField(String accurateField) {
		this.accurateField = accurateField;
	}

	public String getAccurateFieldValue() {
		return accurateFieldValue;
	}

	public void setAccurateFieldValue(String accurateFieldValue) {
		this.accurateFieldValue = accurateFieldValue;
	}

	public List<String> getAccurateFieldValues() {
		return accurateFieldValues;
	}

	public void setAccurateFieldValues(List<String> accurateFieldValues) {
		this.accurateFieldValues = accurateFieldValues;
	}
}
