// Host stand-in.
package kd.bos.form.operate;

import lombok.Value;

@Value
public class FormOperate {
	String operateKey;
}
