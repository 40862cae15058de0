package misatra.enchantable_staffs.enums;

/**
 * The elements a spell names in getElements.
 */
public enum EElement {
    NONE, FIRE, WATER, ICE, LIGHTNING, NATURE, PURE, ENDER, UNDEAD, SUMMON
}
