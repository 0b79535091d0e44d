/* Stand-in for AndEngine: runs the game's logic on the main Looper and draws nothing. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

public interface IEntityModifier extends IModifier<IEntity> {
	interface IEntityModifierListener extends IModifier.IModifierListener<IEntity> {
	}
}
