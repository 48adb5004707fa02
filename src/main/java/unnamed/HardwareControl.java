package unnamed;

import com.drarovan.ramona.core.Duplicable;

/** A hardware control as the document records it. */
public class HardwareControl extends Duplicable {
}
