// Stand-in for BooheeRuler (yanzhikai:BooheeRuler, not served): the text of a ruler value.
package yanzhikai.ruler.Utils;

public class RulerStringUtil {

    /** The scale times the factor: whole for a factor of 1 or more, else with one decimal. */
    public static String resultValueOf(float scale, float factor) {
        float value = scale * factor;
        return factor >= 1 ? String.valueOf(Math.round(value)) : String.format(java.util.Locale.ENGLISH, "%.1f", value);
    }
}
