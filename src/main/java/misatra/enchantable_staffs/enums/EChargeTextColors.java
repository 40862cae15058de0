/*
 * Declares four colour constants in the fixed order RED, YELLOW, GREEN, AQUA.
 */
package misatra.enchantable_staffs.enums;

public enum EChargeTextColors {
    RED, YELLOW, GREEN, AQUA
}
