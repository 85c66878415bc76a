/*
 * Subscribes a static listener to mod config events on the event bus; its body takes no action.
 */
package com.syrivex.yetanothermodlibrary;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.config.ModConfigEvent;

@EventBusSubscriber
public class Config
{

    @SubscribeEvent
    static void onLoad(ModConfigEvent event)
    {
    }

}
