package unnamed;

import com.drarovan.ramona.core.StateObject;

/** The state of a filter section. */
public class FilterSectionState implements StateObject, Element {
}
