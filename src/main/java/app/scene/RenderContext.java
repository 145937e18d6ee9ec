package app.scene;

/**
 * What layers attach to: the view that hosts the scene is one. No layer calls a member of it.
 */
public interface RenderContext {
}
