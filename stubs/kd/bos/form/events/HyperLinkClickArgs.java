// Host stand-in.
package kd.bos.form.events;

import lombok.Data;

@Data
public class HyperLinkClickArgs {
	private boolean cancel;
}
