// Stand-in for EventBusSubscriber annotation.
package net.neoforged.fml.common;

public @interface EventBusSubscriber {
}
