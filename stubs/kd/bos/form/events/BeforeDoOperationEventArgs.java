// Host stand-in.
package kd.bos.form.events;

import lombok.Data;

@Data
public class BeforeDoOperationEventArgs {
	private final Object source;
	private boolean cancel;
}
