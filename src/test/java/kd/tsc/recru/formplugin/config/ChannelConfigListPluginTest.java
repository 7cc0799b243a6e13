/*
 * Drives ChannelConfigListPlugin by opening stub ListView pages as different users and firing its
 * list events by hand. Saved channels stay in the static RECORDS list, which nothing here clears,
 * so earlier opens and tests remain visible to later loads.
 */
package kd.tsc.recru.formplugin.config;

import static org.junit.Assert.*;

import kd.bos.bill.BillShowParameter;
import kd.bos.context.RequestContext;
import kd.bos.entity.datamodel.ListSelectedRow;
import kd.bos.entity.datamodel.events.PackageDataEvent;
import kd.bos.entity.list.column.AbstractColumnDesc;
import kd.bos.entity.operate.result.OperationResult;
import kd.bos.form.events.*;
import kd.bos.form.operate.FormOperate;
import kd.bos.list.ListView;
import org.junit.Test;

public class ChannelConfigListPluginTest {
	private final ChannelConfigListPlugin plugin = new ChannelConfigListPlugin();

	/**
	 * This sets the shared current user before making a fresh page. Because open hands its page to
	 * the plugin, the plugin acts on the page opened last.
	 */
	private ListView page(long userId) {
		RequestContext.get().setCurrUserId(userId);
		return new ListView();
	}

	@Test
	public void openCopiesOwnChannelsOnceAndShowsNames() {
		page(1).open("recru_channel", plugin);
		page(2).open("recru_channel", plugin);
		// Two rows are expected after user 2 opens twice, with user 1's channels already stored.
		var rows = page(2).open("recru_channel", plugin);
		assertEquals(2, rows.size());
		// formatValue starts null here, so these names must come from packageData itself.
		for (var cell : new String[][]{{"scene", "社会招聘"}, {"utility", "人才搜索"}}) {
			var e = new PackageDataEvent(new AbstractColumnDesc(cell[0]), rows.get(0));
			plugin.packageData(e);
			assertEquals(cell[1], e.getFormatValue());
		}
	}

	@Test
	public void selectedRowOperations() {
		var view = page(3);
		var rows = view.open("recru_channel", plugin);
		// This click happens with nothing selected and must add nothing to shown, because
		// shown.get(0) is later cast to BillShowParameter.
		plugin.billListHyperLinkClick(new HyperLinkClickArgs());
		var id = rows.get(1).get("id");
		view.getSelectedRows().add(new ListSelectedRow(id));
		var disable = new BeforeDoOperationEventArgs(new FormOperate("disable"));
		plugin.beforeDoOperation(disable);
		assertFalse(disable.isCancel());
		plugin.billListHyperLinkClick(new HyperLinkClickArgs());
		var form = (BillShowParameter) view.getShown().get(0);
		assertEquals(id, form.getPkId());
		assertEquals("recru_channel", form.getFormId());
		// The flag is keyed by page id: it is "1" after the click and "0" after a successful
		// modify.
		var flag = view.getPageId() + "_hyperLinkClick";
		assertEquals("1", view.get(flag));
		plugin.afterDoOperation(new AfterDoOperationEventArgs("modify", new OperationResult(true)));
		assertEquals("0", view.get(flag));
		view.getSelectedRows().add(new ListSelectedRow(rows.get(0).get("id")));
		// The same args object is reused, and its cancel flag is still false. With two rows
		// selected, disable must be cancelled, and shown must end with one entry beyond the opened
		// form.
		plugin.beforeDoOperation(disable);
		assertTrue(disable.isCancel());
		assertEquals(2, view.getShown().size());
	}
}
