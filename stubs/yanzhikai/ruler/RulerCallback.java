// Stand-in for BooheeRuler (yanzhikai:BooheeRuler, not served): told the scale while the ruler is dragged.
package yanzhikai.ruler;

public interface RulerCallback {

    void onScaleChanging(float scale);
}
