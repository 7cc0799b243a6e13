/*
 * Gives a user their own copy of the default channels, once, and loads channels by id. The copy
 * runs only when the user has created no channel yet, so repeat calls add nothing.
 */
package kd.tsc.recru.business.domain.channel;

import com.google.common.base.Splitter;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;

/**
 * 渠道服务
 */
public class ChannelService {
	private static final String ENTITY = "recru_channel";

	/**
	 * 用户没有渠道时复制默认渠道
	 */
	public static void copyChannelFromDefault(long userId) {
		if (BusinessDataServiceHelper.load(ENTITY, "id", new QFilter[]{new QFilter("creator", "=", userId)}).length > 0) {
			return;
		}
		// Each line of channel_default.txt, such as a=1,b=2, becomes one channel with a set to "1"
		// and b to "2", both strings. Splitter throws on a line without '=', including an empty
		// line, and on a repeated key. A missing file makes the reader throw a
		// NullPointerException.
		SaveServiceHelper.save(new BufferedReader(new InputStreamReader(
				ChannelService.class.getResourceAsStream("/channel_default.txt"), StandardCharsets.UTF_8)).lines().map(line -> {
			DynamicObject channel = BusinessDataServiceHelper.newDynamicObject(ENTITY);
			Splitter.on(',').withKeyValueSeparator('=').split(line).forEach(channel::set);
			// This is set after the file's pairs, so a creator key in the file is overwritten by
			// the user id.
			channel.set("creator", userId);
			return channel;
		}).toArray(DynamicObject[]::new));
	}

	/**
	 * 按id取渠道
	 */
	public static DynamicObject[] getChannels(List<Object> ids) {
		// Only id and channeltype are requested. Ids not found are skipped, so the array can be
		// shorter than ids.
		return BusinessDataServiceHelper.load(ENTITY, "id,channeltype", new QFilter[]{new QFilter("id", "in", ids)});
	}
}
