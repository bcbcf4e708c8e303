package game.sprites;

import core.GameObject;
import geometry.Vec2;

/**
 * A game object that keeps the position it was created at
 */
public class PositionedRect
extends GameObject
{

	public final Vec2 position;

	/**
	 * PositionedRect constructor
	 */

	public PositionedRect( float xPos, float yPos, float width, float height )
	{
		super( xPos, yPos, width, height );
		// A fresh Vec2 holds the creation point, so later movement of the object leaves it
		// unchanged.
		position = new Vec2( xPos, yPos );
	}
}
