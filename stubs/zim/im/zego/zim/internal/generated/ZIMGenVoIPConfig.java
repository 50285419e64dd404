// Stand-in for an IM SDK type (stubs/zim) that the generated files only name.
package im.zego.zim.internal.generated;

final class ZIMGenVoIPConfig {
}
