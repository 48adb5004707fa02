package unnamed;

// The kind, view and role types of the model classes; they carry no members.

interface BaseKind {
}

interface ItemKind {
}

interface ChainKind {
}

interface ChainCopy {
}

interface SongView {
}

interface NodeKind {
}

interface ElementKind {
}

interface ComponentKind {
}

interface PartKind {
}

interface EntityKind {
}

interface ModelElement {
}

interface ModelComponent {
}

interface ModelPart {
}

interface ModelItem {
}

interface ModelEntity {
}

interface Effect {
}

interface Instantiable {
}

interface RowSource {
}

interface SettingKeys {
}

interface KeyProvider {
}

interface Slottable {
}

interface ModeParamView {
}

interface ValueParamView {
}

interface IndexParamView {
}

interface ParentParamView {
}

interface ChildParamView {
}

interface LinksHolderView {
}
