package app.scene;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/** Node of the scene graph.
 * Layers form a tree; each has its own transformation, alpha, animations and children.
 */
public class Layer implements Comparator<Layer> {
	private Layer parent = null;
	private boolean visible = true;
	private long tag = 0;
	private Object userData = null;
	private int zOrder = 0;
	/**
	 * This is a tie-breaker within equal zOrder, taken from a global counter when the layer is
	 * added.
	 */
	private long insertOrder = 0;
	/* cached data */
	private boolean sortDirty = false;
	private List<Layer> children = new LinkedList<Layer>();
	/* bounds related */
	private boolean boundsDirty = false;
	/* animations and matrix */
	private List<Animation> animations = new LinkedList<Animation>();
	private Matrix matrix = new Matrix();
	private Point offset = new Point();
	/* standard transformations */
	protected Point position = new Point();
	protected PointF anchor = new PointF(0, 0);
	protected int width = 0;
	protected int height = 0;
	/* complex transformations */
	protected PointF scale = new PointF(1.0f, 1.0f);
	protected PointF scalePivot = new PointF(0.5f, 0.5f);
	protected float rotation = 0.0f;
	protected PointF rotationPivot = new PointF(0.5f, 0.5f);
	/// transformations for 3D rotation
	protected float rotateX = 0;
	protected float rotateY = 0;
	protected float cameraDistance = -1;
	/* render related */
	private boolean alphaDirty = false;
	protected int alpha = 255;
	protected float alphaFactor = 1.0f;
	protected ColorMatrix colorMatrix = null;
	protected ColorMatrixColorFilter colorFilter = null;
	protected RenderState renderState = null;
	protected Rect bounds = new Rect();

	/**
	 * Constructs a Layer without a RenderContext.
	 */
	public Layer () {
		this(null);
	}

	public Layer(RenderContext c) {
		attach(c);
	}

	private static long sequence = 0;
	private static long nextSequence() {
		return ++sequence;
	}

	private void sortChildren() {
		if (sortDirty) {
			Collections.sort(children, this);
			sortDirty = false;
		}
	}

	private void drawInternal(
		Canvas canvas, Paint paint, Matrix cm, Matrix parentMatrix
	) {
		// layer invisible? nothing to render then
		if (!visible) {
			return;
		}
		// Sorting has to happen before drawing, because children are drawn in list order split
		// around zOrder 0.
		ensureSorted();
		refreshBounds();
		propagateAlpha();
		// keep other painters undisturbed
		int origAlpha = paint.getAlpha();
		// Each layer sets its own alpha on the shared paint; the original value is restored at the
		// end.
		paint.setAlpha(alpha);
		ColorFilter origCF = paint.getColorFilter();
		if (colorFilter != null) {
			paint.setColorFilter(colorFilter);
		}
		// This layer's matrix composes on top of the parent's.
		applyMatrix(parentMatrix);
		if (children.size() != 0) {
			boolean afterZero = false;
			Iterator<Layer> iter = children.iterator();
			Layer next = null;
			// draw all layers with negative zOrder first
			while (iter.hasNext()) {
				next = iter.next();
				if (next.zOrder >= 0) {
					afterZero = true;
					break;
				}
				next.drawInternal(canvas, paint, cm, matrix);
			}
			canvas.setMatrix(cm);
			canvas.concat(matrix);
			// draw own content
			onDraw(canvas, paint);
			// check if there are still after Zero layers to draw
			if (afterZero) {
				// The child that ended the first loop has already been taken from the iterator and
				// must be drawn here.
				next.drawInternal(canvas, paint, cm, matrix);
			}
			while (iter.hasNext()) {
				next = iter.next();
				next.drawInternal(canvas, paint, cm, matrix);
			}
		} else {
			canvas.setMatrix(cm);
			canvas.concat(matrix);
			onDraw(canvas, paint);
		}
		// restore alpha and filter
		canvas.setMatrix(cm);
		paint.setAlpha(origAlpha);
		paint.setColorFilter(origCF);
	}

	public int getWidth() {
		return width;
	}

	public int getX() {
		return position.x;
	}

	public int getY() {
		return position.y;
	}

	/**
	 * Get if this layer is able to present contents.
	 * @return true if animations on this layer may start.
	 */
	public boolean isDrawable() {
		return true;
	}

	public boolean isVisible() {
		return visible;
	}
	
	protected void markBoundsDirty() {
		// Stopping early on a dirty layer also skips children added since, but addChild marks each
		// new child itself.
		if (boundsDirty) {
			return;
		}
		//when it's dirty, child layers must be informed too
		boundsDirty = true;
		for (Layer child : children) {
			child.markBoundsDirty();
		}
	}

	public void removeAllChildren() {
		for (Layer child : children) {
			// Children are cleared recursively, but their parent reference is dropped only inside
			// clear().
			child.clear();
		}
		children.clear();		
	}
	
	public void removeChild(Layer child) {
		if (child == null) {
			return;
		}
		Iterator<Layer> iter = children.iterator();

		while (iter.hasNext()) {
			if (iter.next() == child) {
				iter.remove();
				break;
			}
		}
	}

	public void removeFromParent() {
		if (parent != null) {
			parent.removeChild(this);
			parent = null;
		}
	}

	public void destroy() {
		removeFromParent();
		clear();
	}

	public void addAnimation(Animation a) {
		// The animation is rescheduled even if already attached; AnimationManager then sets it to
		// repeat.
		if (!animations.contains(a)) {
			a.setLayer(this);
			animations.add(a);
		}
		AnimationManager.schedule(a);
	}
	
	/**
	 * Set the alpha channel for this layer.
	 * @param alpha integer alpha value, 255: opaque, 0: transparent.
	 * @param includeChildren indicates whether alpha should be propagated to children
	 */
	public void setAlpha(int alpha, boolean includeChildren) {
		this.alpha = alpha;
		// For example, 128 gives about 0.502.
		alphaFactor = alpha / 255f;
		// Children take this alpha at the next draw, not at once.
		alphaDirty = includeChildren;
	}

	/// default anchor is UpperLeft, {0, 0}
	public void setAnchor(float x, float y) {
		markBoundsDirty();
		if (x < 0 || x > 1) {
			// Out-of-range anchors fall back to 0, unlike the pivots, which fall back to 0.5.
			x = 0;
		}
		if (y < 0 || y > 1) {
			y = 0;
		}
		anchor.set(x, y);
	}

	/**
	 * Set rotation pivot as parts of width and height.
     * <p> Values outside of [0, 1] are replaced by 0.5.
	 */
	public void setRotationPivot(float x, float y) {
		if (x < 0 || x > 1) {
			x = 0.5f;
		}
		if (y < 0 || y > 1) {
			y = 0.5f;
		}
		rotationPivot.set(x, y);
	}

	/**
	 * Set scaling pivot as parts of width and height.
     * <p> Values outside of [0, 1] are replaced by 0.5.
	 */
	public void setScalePivot(float x, float y) {
		if (x < 0 || x > 1) {
			x = 0.5f;
		}
		if (y < 0 || y > 1) {
			y = 0.5f;
		}
		scalePivot.set(x, y);
	}

    /**
     * Set specific color matrix. It will override previously color matrix for this layer.
     */
	public void setColorMatrix(ColorMatrix cm) {
		colorMatrix = new ColorMatrix(cm);
		colorFilter = new ColorMatrixColorFilter(colorMatrix);
	}

	public void setPosition(float x, float y) {
		setPosition((int)x, (int)y);
	}

	public void setPosition(int x, int y) {
		markBoundsDirty();
		position.set(x, y);
	}

	public void setPosition(Point p) {
		setPosition(p.x, p.y);
	}

    /** Attaches this layer to a RenderContext; does nothing by default.
     * @param c New RenderContext.
     */	
	public void attach(RenderContext c) {
		return;
	}

	/**
	 * Sets the Rotation of this layer to the given angle. It resets the Rotation Pivot and 3D transform
	 * to default values.
     * @param degrees Rotation angle in degrees.
     */
	public void setRotation(float degrees) {
		// The value is passed to Matrix.preRotate, which takes degrees.
		setTransform(degrees, 0.5f, 0.5f, 0, 0, -1);
	}

    /**
     * Sets rotation angle in degrees, rotation pivot and 3D rotation in one call.
     */
	public void setTransform(float degrees, float pivotCenterX, float pivotCenterY, float rotateX, float rotateY, float cameraDistance) {
		this.rotation = degrees;
		setRotationPivot(pivotCenterX, pivotCenterY);
		setRotation3D(rotateX, rotateY, cameraDistance);
	}

    /**
     * Sets 3D rotations.
     * By default, 3D transform is not enabled: {0, 0, -1}.
     * @param rotateX X-axis rotation angle.
     * @param rotateY Y-axis rotation angle.
     * @param cameraDistance Distance from this Layer to the camera.
     */
	public void setRotation3D(float rotateX, float rotateY, float cameraDistance) {
		this.rotateX = rotateX;
		this.rotateY = rotateY;
		this.cameraDistance = cameraDistance;
	}

	public void setUniformScale(float factor) {
		setScale(factor, factor);
	}

	public void setScale(float scaleX, float scaleY) {
		setScaleWithPivot(scaleX, scaleY, 0.5f, 0.5f);
	}

    /**
     * Adds a Layer as a Child to this Layer.
     * Use the Layer's z-Order to define the order in which its children are drawn.
     * @param l Layer to add.
     */
	public void addChild(Layer l) {
		if (l == null) {
			return;
		}
		// The child keeps its current zOrder, 0 for a new layer.
		addChild(l, l.zOrder);
	}

	public void setScaleWithPivot(float scaleX, float scaleY, float pivotCenterX, float pivotCenterY) {
		scale.set(scaleX, scaleY);
		setScalePivot(pivotCenterX, pivotCenterY);
	}

	/**
	 * Add child layer with specified zOrder.
         * @param l Layer to add as child.
	 * @param zOrder Z position for this layer.
	 */
	public void addChild(Layer l, int zOrder) {
		if (l == null) {
			return;
		}
		sortDirty = true;
		l.parent = this;
		// A fresh sequence number per add keeps sibling order stable for equal zOrder.
		l.insertOrder = nextSequence();
		l.zOrder = zOrder;
		l.markBoundsDirty();
		children.add(l);
		if (renderState != null) {
			// The new child inherits a copy of this layer's render state, merged into any state it
			// already has.
			l.applyRenderState(renderState);
		}
	}

	/**
	 * Applies render state to this layer and its child layers.
	 * @param s RenderState object.
	 * <p> Use null to clear the state.
	 * <p> A given state is merged into an existing one.
	 */
	public void applyRenderState(RenderState s) {
		if (s == null) {
			renderState = null;
		} else if (renderState == null) {
			// The state is copied on first apply, so the caller's object is not kept.
			renderState = new RenderState(s);
		} else {
			renderState.merge(s);
		}
		for (Layer child : children) {
			child.applyRenderState(renderState);
		}
	}

	public int getCenterX() {
		// For example, x=100, width=40, anchor 0 gives 120; anchor 0.5 gives 100.
		return (int)(position.x + width * (0.5f - anchor.x));
	}

	/** Resize this layer
	 * @param width new width in pixel
	 * @param height new height in pixel
	 */
	public void setSize(int width, int height) {
		markBoundsDirty();
		this.width = width;
		this.height = height;
		bounds.set(0, 0, width, height);
	}
	
	public int getCenterY() {
		return (int)(position.y + height * (0.5f - anchor.y));
	}

	public void setTag(long tag) {
		this.tag = tag;
	}

	/// removes all animations and children and drops the parent reference
	public void clear() {
		clearAnimations();
		removeAllChildren();
		parent = null;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public void draw(Canvas canvas, Paint paint, Matrix cm) {
		drawInternal(canvas, paint, cm, null);
	}

	public void removeAnimation(Animation a) {
		if (animations.contains(a)) {
			AnimationManager.cancel(a);
			animations.remove(a);
		}		
	}

	public void clearAnimations() {
		for (Animation a : animations) {
			AnimationManager.cancel(a);
		}
		animations.clear();
	}

	protected void onDraw(Canvas canvas, Paint paint) { return; }

	protected void applyMatrix(Matrix parentMatrix) {
		if (parentMatrix == null) {
			matrix.reset();
		} else {
			matrix.set(parentMatrix);
		}
		// update size
		width = getWidth();
		height = getHeight();
		bounds.set(0, 0, width, height);
		computeOffset(offset);
		// transforms
		matrix.preTranslate(offset.x, offset.y);
		// pivot:
		matrix.preRotate(rotation, width * rotationPivot.x, height * rotationPivot.y);
		matrix.preScale(scale.x, scale.y, width * scalePivot.x, height * scalePivot.y);
		return;
	}

	protected void propagateAlpha() {
		if (alphaDirty) {
			for (Layer child : children) {
				child.setAlpha(alpha, true);
			}			
			alphaDirty = false;
		}
	}

	protected void resetBounds() {
		bounds.set(0, 0, width, height);
	}

	protected void ensureSorted() {
		if (sortDirty) {
			sortChildren();
		}
	}

	protected void refreshBounds() {
		if (parent != null) {
			// Parents are refreshed first, from the root down.
			parent.refreshBounds();
		}
		if (boundsDirty) {
			resetBounds();
			boundsDirty = false;
		}
	}

	public int getAlpha() {
		return alpha;
	}

	public PointF getRotationPivot() {
		return rotationPivot;
	}

	public PointF getScalePivot() {
		return scalePivot;
	}

	public Layer findChildByTag(long tag) {
		for (Layer child : children) {
			if (child.tag == tag) {
				return child;
			}
		}
		return null;
	}

	public ColorMatrix getColorMatrix() {
		return colorMatrix;
	}

	public int getHeight() {
		return height;
	}
	
	public Matrix computeMatrix() {
		//climb up the tree starting on root
		Matrix parentMatrix = null;
		if (parent != null) {
			parentMatrix = parent.computeMatrix();
		}
		applyMatrix(parentMatrix);
		return matrix;
	}

	public void computeOffset(Point p) {
		//keep in mind position is relative to Anchor:
		//position belongs to parent's coordinate space while Anchor to our own
		p.x = position.x - (int)(getWidth() * anchor.x);
		p.y = position.y - (int)(getHeight() * anchor.y);
	}

	/**
	 * Get the current rotation angle in degrees.
	 */
	public float getRotation() {
		return rotation;
	}

	public float getRotateX() {
		return rotateX;
	}

	public float getRotateY() {
		return rotateY;
	}

	public float getCameraDistance() {
		return cameraDistance;
	}

	public PointF getScale() {
		return scale;
	}

    /**
	 * Get the tag of this layer.
	 * @return the tag, cast to int
	 */
	public int getTag() {
		// A long tag is truncated to its low 32 bits.
		return (int)tag;
	}

	/**
	 * Layer uses itself as the comparator for its children; the instance fields play no part.
	 */
	@Override
	public int compare(Layer lhs, Layer rhs) {
		// compare stable in this order:
		// [1st] z-order
		if (lhs.zOrder < rhs.zOrder) {
			return -1;
		} else if (lhs.zOrder > rhs.zOrder) {
			return 1;
		}
		// [2nd] insertion order
		if (lhs.insertOrder < rhs.insertOrder) {
			return -1;
		} else if (lhs.insertOrder > rhs.insertOrder) {
			return 1;
		}
		return 0;
	}
}
