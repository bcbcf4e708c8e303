/*
 * A sprite that drifts across the screen at a random speed and respawns at the left edge after it
 * leaves the screen area. trackTarget adds a push that decays in update, and drawItem renders the
 * item with its alpha and rotated around its center.
 */
package game.sprites;

import java.util.Random;

import core.GameObject;
import core.Screen;
import geometry.Vec2;
import render.SpriteRenderer;
import render.TextureSlice;

/**
 * A falling item
 */

public class FallingItem extends GameObject
{

	/** Alpha */
	public float alpha = 0;

	/** Rotation */
	public float rotation = 0;

	/** Spin */
	public float spin = 0;

	/** Item's original position */
	public final Vec2 origin;

	/** Extra velocity from target tracking, decays every update */
	public Vec2 velocity = new Vec2();

	public float deltaX, deltaY;
	public float distanceSquared;

	/** Angle to the tracked target */
	public double angle;

	/**
	 * Item constructor
	 */

	public FallingItem( float xPos, float yPos, float width, float height )
	{
		super( xPos, yPos, width, height );
		origin = new Vec2( xPos, yPos );
	}

	/**
	 * Respawns the item once it leaves the screen area
	 */
	public void resetIfOffScreen()
	{

		// The bottom and right edges allow 50 pixels of overshoot, and the top and left allow
		// twice the height plus 50. The two checks are independent, so one call can respawn the
		// item twice.
		if( location.y > Screen.height() + 50 )
		{
			respawn();
		}
		else if( location.x > Screen.width() + 50 )
		{
			respawn();
		}

		if( location.y < -size.height * 2 - 50 )
		{
			respawn();
		}
		else if( location.x < -size.height * 2 - 50 )
		{
			respawn();
		}
	}

	public boolean trackTarget( float xTarget, float yTarget )
	{
		deltaX = xTarget - this.location.x;
		deltaY = yTarget - this.location.y;
		distanceSquared = ( deltaX * deltaX ) + ( deltaY * deltaY );
		// Only targets within about 190 pixels (distance squared under 36000) affect the item.
		if( distanceSquared < 36000 )
		{
			this.angle = Math.atan2( deltaY, deltaX );
			// Item at (0,0) and target (100,0) give angle 0 and velocity (-99, 0), which pushes
			// the item away from the target.
			velocity.x = (float) ( ( this.location.x + Math.cos( this.angle ) ) - xTarget );
			velocity.y = (float) ( ( this.location.y + Math.sin( this.angle ) ) - yTarget );
			return true;
		}
		else
		{
			return false;
		}
	}

	public void drawItem( SpriteRenderer spriteBatch, TextureSlice texture )
	{
		spriteBatch.setTint( 1f, 1f, 1f, alpha );
		spriteBatch.draw( texture, location.x, location.y, size.width / 2, size.height / 2, size.width, size.height, 1, 1, rotation );
	}

	public void respawn()
	{
		// Setting x to -height starts the item just left of the screen but inside the -2*height-50
		// bound, so it is not reset again at once.
		location.x = -size.height;

		// y is uniform over the top three quarters of the screen. Speed x falls in [20,80) and
		// speed y in [10,40).
		location.y = new Random().nextFloat() * ( 0.25f * ( Screen.height() * 3 ) );
		rotation = 0;

		//Randomize the item's speed
		speed.set( 20f + ( new Random().nextFloat() * 60.0f ), 10f + ( new Random().nextFloat() * 30.0f ) );
		acceleration.set( 0, 0 );
	}

	/**
	 * Update */
	public void update( float timeElapsed )
	{

		location.add( ( this.speed.x + this.velocity.x ) * timeElapsed, ( this.speed.y + this.velocity.y ) * timeElapsed );
		// The push shrinks by 4% per call regardless of timeElapsed, so about 44% of it remains
		// after 20 calls.
		velocity.scale( 0.96f );

		resetIfOffScreen();
	}

	/** Update rotation */
	public void updateRotation( float timeElapsed )
	{
		rotation += spin * timeElapsed;
	}
}
