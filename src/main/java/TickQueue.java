/**
 * Queue of scheduled ticks of a SchematicWorld.
 */
public final class TickQueue {
}
