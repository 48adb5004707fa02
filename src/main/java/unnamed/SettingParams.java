/*
 * Declares twelve package-private param types, each a Duplicable subclass with no members of its
 * own. Six of them also implement a view interface, and Settable hands out the mode, value, index,
 * parent and child views.
 */
package unnamed;

import com.drarovan.ramona.core.Duplicable;

// The params that a setting node owns, each under its own key.

class NameParam extends Duplicable {
}

class ModeParam extends Duplicable implements ModeParamView {
}

class TargetParam extends Duplicable {
}

class ValueParam extends Duplicable implements ValueParamView {
}

class IndexParam extends Duplicable implements IndexParamView {
}

class ParentParam extends Duplicable implements ParentParamView {
}

class ChildParam extends Duplicable implements ChildParamView {
}

class RawParam extends Duplicable {
}

class DisplayParam extends Duplicable {
}

class LinksHolder extends Duplicable implements LinksHolderView {
}

class MuteParam extends Duplicable {
}

class CustomParam extends Duplicable {
}
