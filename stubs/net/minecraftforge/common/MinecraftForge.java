// Stand-in for Forge's MinecraftForge, with the mod loading.
package net.minecraftforge.common;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();

    // Builds the @Mod class and registers its nested client subscribers.
    public static void loadMod(Class<?> type) throws ReflectiveOperationException {
        type.getConstructor().newInstance();
        for (Class<?> nested : type.getClasses()) {
            Mod.EventBusSubscriber subscriber = nested.getAnnotation(Mod.EventBusSubscriber.class);
            // Registers only subscribers listing CLIENT, as Forge does on a client.
            if (subscriber != null && List.of(subscriber.value()).contains(Dist.CLIENT)) EVENT_BUS.register(nested);
        }
    }

    public static class EventBus {
        private final Map<Method, Object> handlers = new LinkedHashMap<>();

        public void register(Object target) {
            boolean isClass = target instanceof Class;
            for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
                    handlers.put(method, target);
                }
            }
        }

        /**
         * Runs handlers in registration order, while Forge sorts them by priority and returns a
         * cancellation flag.
         */
        public void post(Object event) {
            handlers.forEach((method, target) -> {
                try {
                    if (method.getParameterTypes()[0].isInstance(event)) method.invoke(target, event);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            });
        }
    }
}
