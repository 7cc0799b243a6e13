// Host stand-in.
package kd.bos.context;

import lombok.Data;

@Data
public class RequestContext {
	private static final RequestContext CURRENT = new RequestContext();
	private long currUserId;

	/**
	 * This stub shares one context across all threads, whereas the platform's get returns the
	 * current thread's request context.
	 */
	public static RequestContext get() { return CURRENT; }
}
