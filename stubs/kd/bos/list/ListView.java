// Host stand-in: a list page and the start that plays the host.
package kd.bos.list;

import java.util.*;
import kd.bos.bill.BillShowParameter;
import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.datamodel.ListSelectedRowCollection;
import kd.bos.entity.datamodel.events.PackageDataEvent;
import kd.bos.entity.list.column.AbstractColumnDesc;
import kd.bos.form.IPageCache;
import kd.bos.form.events.SetFilterEvent;
import kd.bos.list.plugin.AbstractListPlugin;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import lombok.Getter;

@Getter
public class ListView implements IPageCache {
	private final String pageId = UUID.randomUUID().toString();
	private final Map<String, String> pageCache = new HashMap<>();
	private final ListSelectedRowCollection selectedRows = new ListSelectedRowCollection();
	private final List<Object> shown = new ArrayList<>();

	public IPageCache getPageCache() { return this; }
	public String get(String key) { return pageCache.get(key); }
	public void put(String key, String value) { pageCache.put(key, value); }
	/**
	 * These stub methods only append to shown, whereas the platform opens the form or displays the
	 * tip.
	 */
	public void showForm(BillShowParameter parameter) { shown.add(parameter); }
	public void showTipNotification(String tip) { shown.add(tip); }

	public List<DynamicObject> open(String entityName, AbstractListPlugin plugin) {
		plugin.setView(this);
		SetFilterEvent e = new SetFilterEvent();
		plugin.setFilter(e);
		DynamicObject[] rows = BusinessDataServiceHelper.load(entityName, null, e.getCustomQFilters().toArray(new QFilter[0]));
		return Arrays.stream(rows).sorted(Comparator.comparing(row -> row.getString(e.getOrderBy()))).toList();
	}

	public static void main(String[] args) throws Exception {
		RequestContext.get().setCurrUserId(Long.parseLong(args[2]));
		AbstractListPlugin plugin = (AbstractListPlugin) Class.forName(args[1]).getConstructor().newInstance();
		for (DynamicObject row : new ListView().open(args[0], plugin)) {
			row.forEach((key, value) -> {
				PackageDataEvent e = new PackageDataEvent(new AbstractColumnDesc(key), row);
				e.setFormatValue(value);
				plugin.packageData(e);
				System.out.print(key + "=" + e.getFormatValue() + " ");
			});
			System.out.println();
		}
	}
}
