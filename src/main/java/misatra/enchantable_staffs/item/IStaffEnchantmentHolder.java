/*
 * Declares no members, so implementing it adds no methods or state.
 */
package misatra.enchantable_staffs.item;

public interface IStaffEnchantmentHolder
{
	
}
