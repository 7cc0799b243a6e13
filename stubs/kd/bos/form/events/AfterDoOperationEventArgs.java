// Host stand-in.
package kd.bos.form.events;

import kd.bos.entity.operate.result.OperationResult;
import lombok.Value;

@Value
public class AfterDoOperationEventArgs {
	String operateKey;
	OperationResult operationResult;
}
