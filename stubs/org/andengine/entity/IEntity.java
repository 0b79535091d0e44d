/* Stand-in for AndEngine: runs the game's logic on the main Looper and draws nothing. */
package org.andengine.entity;

public interface IEntity {
	float getX();

	float getY();

	void setPosition(float pX, float pY);

	void setScale(float pScale);

	void setRotation(float pRotation);
}
