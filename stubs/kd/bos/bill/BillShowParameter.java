// Host stand-in.
package kd.bos.bill;

import kd.bos.form.ShowType;
import lombok.Data;

@Data
public class BillShowParameter {
	private Object pkId;
	private String formId;
	private final OpenStyle openStyle = new OpenStyle();

	@Data
	public static class OpenStyle {
		private ShowType showType;
	}
}
