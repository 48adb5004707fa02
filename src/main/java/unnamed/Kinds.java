package unnamed;

// The kind, view and role types of the model classes; they carry no members.

interface BaseKind {
}

/**
 * These only mark types; adding a member would make every implementer supply it.
 */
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

/** A layer effect of a style, or an audio effect device. */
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

interface StyleFamily {
}

interface StyleRefBase {
}

interface ButtonStyleBaseApi {
}

interface TabStyleBaseApi {
}

interface ToggleButtonStyleBaseApi {
}

interface ButtonStylesApi {
}

interface ToggleButtonStyleApi {
}

interface LookAndFeel {
}

/**
 * FontStyle implements this, so any member added here must be added there too.
 */
interface Font {
}

interface Decoration {
}

interface ColorBinding {
}
