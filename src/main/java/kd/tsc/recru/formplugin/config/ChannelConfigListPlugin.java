/*
 * List plugin for the channel configuration page, where each user sees only the channel records
 * they created. On the first filter pass of a page, the current user's channels are copied from
 * the defaults, and a page-cache flag makes sure this happens once. Hyperlink clicks open the
 * selected channel in its own tab and set a flag in the page cache; a successful modify resets
 * that flag. The disable operation is blocked when any selected channel has type "B".
 */
package kd.tsc.recru.formplugin.config;

import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import kd.bos.bill.BillShowParameter;
import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.entity.datamodel.ListSelectedRow;
import kd.bos.entity.datamodel.ListSelectedRowCollection;
import kd.bos.entity.datamodel.events.PackageDataEvent;
import kd.bos.entity.list.column.AbstractColumnDesc;
import kd.bos.entity.operate.result.OperationResult;
import kd.bos.form.IPageCache;
import kd.bos.form.ShowType;
import kd.bos.form.events.AfterDoOperationEventArgs;
import kd.bos.form.events.BeforeDoOperationEventArgs;
import kd.bos.form.events.HyperLinkClickArgs;
import kd.bos.form.events.SetFilterEvent;
import kd.bos.form.operate.FormOperate;
import kd.bos.list.plugin.AbstractListPlugin;
import kd.bos.orm.query.QFilter;
import kd.bos.orm.util.CollectionUtils;
import kd.tsc.recru.business.domain.channel.ChannelService;
import kd.tsc.recru.business.infra.util.ChannelConfigUtil;
import kd.tsc.recru.business.infra.util.HRStringUtils;

/**
 * 渠道配置界面插件
 */
public class ChannelConfigListPlugin extends AbstractListPlugin {
	private static final String  SCENE = "scene";
	private static final String  UTILITY = "utility";

	@Override
	public void packageData(PackageDataEvent e) {
		super.packageData(e);

		// The source is the column being rendered, so only the scene and utility cells get a
		// display value; other columns keep their default formatting.
		AbstractColumnDesc columnDesc = (AbstractColumnDesc) e.getSource();
		String fieldKey = columnDesc.getFieldKey();
		DynamicObject rowData = e.getRowData();
		if (SCENE.equals(fieldKey)){
			String scene = rowData.getString("scene");
			// The stored key is replaced by the name that getByKey returns for it, so the grid
			// shows names rather than raw keys.
			String name = ChannelConfigUtil.getInstance().getByKey(scene);
			e.setFormatValue(name);
		}
		if (UTILITY.equals(fieldKey)){
			String utility = rowData.getString("utility");
			String name = ChannelConfigUtil.getInstance().getByKey(utility);
			e.setFormatValue(name);
		}

	}

	@Override
	public void setFilter(SetFilterEvent e) {
		super.setFilter(e);
		long currUserId = RequestContext.get().getCurrUserId();
		IPageCache pageCache =  this.getView().getPageCache();
		// The cache key is scoped by pageId, so each opened list page runs the copy step once, on
		// its first filter pass.
		String cache = pageCache.get(this.getView().getPageId() + "_filter");
		// 首次加载时从默认渠道复制当前用户的渠道
		if (HRStringUtils.isBlank(cache)){
			ChannelService.copyChannelFromDefault(currUserId);
			// The flag is written only after the copy, so a failed copy leaves it blank and the
			// next filter pass tries again.
			pageCache.put( this.getView().getPageId() + "_filter", "1");
		}
		// This restricts the list to rows whose creator is the current user, sorted by index.
		QFilter qFilter = new QFilter("creator","=",currUserId);
		e.setOrderBy("index");
		e.setCustomQFilters(Lists.newArrayList(qFilter));
	}

	/**
	 * 超链接点击
	 */
	@Override
	public void billListHyperLinkClick(HyperLinkClickArgs args) {
		super.billListHyperLinkClick(args);
		// Default hyperlink handling is cancelled before the selection check, so with no selected
		// row nothing opens at all.
		args.setCancel(true);
		BillShowParameter billShowParameter = new BillShowParameter();
		//获取当前选中行
		ListSelectedRowCollection selectedRows = this.getSelectedRows();
		if (CollectionUtils.isEmpty(selectedRows)){
			return;
		}
		Object primaryKeyValue = selectedRows.get(0).getPrimaryKeyValue();
		//设置要打开的单据主键
		billShowParameter.setPkId(primaryKeyValue);
		//弹窗的类型
		billShowParameter.getOpenStyle().setShowType(ShowType.MainNewTabPage);
		//要打开的界面
		billShowParameter.setFormId("recru_channel");

		IPageCache pageCache =  this.getView().getPageCache();
		// The flag is set to "1" before the form is shown; afterDoOperation sets it back to "0"
		// after a successful modify.
		pageCache.put(this.getView().getPageId() + "_hyperLinkClick", "1");
		//打开表单
		this.getView().showForm(billShowParameter);

	}

	@Override
	public void afterDoOperation(AfterDoOperationEventArgs afterDoOperationEventArgs) {
		super.afterDoOperation(afterDoOperationEventArgs);
		String operateKey = afterDoOperationEventArgs.getOperateKey();
		OperationResult operationResult = afterDoOperationEventArgs.getOperationResult();
		// The flag is reset only when the modify operation succeeds and a row is still selected.
		if (null !=operationResult && operationResult.isSuccess() && "modify".equals(operateKey)){
			//获取当前选中行
			ListSelectedRowCollection selectedRows = this.getSelectedRows();
			if (CollectionUtils.isEmpty(selectedRows)){
				return;
			}
			IPageCache pageCache =  this.getView().getPageCache();
			pageCache.put(this.getView().getPageId() + "_hyperLinkClick", "0");
		}
	}

	@Override
	public void beforeDoOperation(BeforeDoOperationEventArgs args) {
		super.beforeDoOperation(args);
		FormOperate formOperate = (FormOperate) args.getSource();
		//获取操作标识
		String operateKey = formOperate.getOperateKey();
		if ("disable".equals(operateKey)) {
			ListSelectedRowCollection selectedRows = this.getSelectedRows();
			List<Object> selectIdList = selectedRows.stream().map(ListSelectedRow::getPrimaryKeyValue).collect(Collectors.toList());
			DynamicObject[] channels = ChannelService.getChannels(selectIdList);
			// With no channels found, the disable operation goes ahead unchanged.
			if(channels == null || channels.length == 0){
				return;
			}
			List<String> channelTypeList = Arrays.stream(channels).map(dynamicObject -> dynamicObject.getString("channeltype")).collect(Collectors.toList());
			// 外部人才库渠道不可禁用
			if(channelTypeList.contains("B")) {
				// One type "B" channel among the selected rows cancels the whole disable
				// operation, including the other rows.
				args.setCancel(true);
				this.getView().showTipNotification(ResManager.loadKDString("金蝶云星瀚·外部人才库不可禁用。","ChannelConfigListPlugin_0", "tsc-recru-formplugin",new Object[0]));
			}
		}

	}
}
