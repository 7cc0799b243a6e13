// Host stand-in: its events do nothing.
package kd.bos.list.plugin;

import kd.bos.entity.datamodel.ListSelectedRowCollection;
import kd.bos.entity.datamodel.events.PackageDataEvent;
import kd.bos.form.events.*;
import kd.bos.list.ListView;
import lombok.Data;

@Data
public class AbstractListPlugin {
	private ListView view;

	public ListSelectedRowCollection getSelectedRows() { return view.getSelectedRows(); }
	public void packageData(PackageDataEvent e) {}
	public void setFilter(SetFilterEvent e) {}
	public void billListHyperLinkClick(HyperLinkClickArgs args) {}
	public void beforeDoOperation(BeforeDoOperationEventArgs args) {}
	public void afterDoOperation(AfterDoOperationEventArgs args) {}
}
