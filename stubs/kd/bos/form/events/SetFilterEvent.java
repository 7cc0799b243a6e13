// Host stand-in.
package kd.bos.form.events;

import java.util.List;
import kd.bos.orm.query.QFilter;
import lombok.Data;

@Data
public class SetFilterEvent {
	private List<QFilter> customQFilters;
	private String orderBy;
}
