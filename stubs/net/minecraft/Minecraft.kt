// Stand-in for the Minecraft classes that the mod calls, in intermediary names.
package net.minecraft

class class_5819

enum class class_2350(val dy: Int) { field_11036(1) }

data class class_2338(val x: Int, val y: Int, val z: Int) {
    fun method_10093(direction: class_2350) = class_2338(x, y + direction.dy, z)
    fun method_10264() = y
}

class class_2680(private val block: class_2248) {
    fun method_26204() = block
}

abstract class class_4970(val settings: class_2251) {
    class class_2251

    // Random tick: runs the scheduled tick
    open fun method_9514(state: class_2680, world: class_3218, pos: class_2338, random: class_5819) = method_9588(state, world, pos, random)

    open fun method_9588(state: class_2680, world: class_3218, pos: class_2338, random: class_5819) {}
}

open class class_2248(settings: class_4970.class_2251) : class_4970(settings) {
    private val defaultState = class_2680(this)
    fun method_9564() = defaultState
    open fun method_9542(state: class_2680) = false
}

class class_2468(settings: class_4970.class_2251) : class_2248(settings)
class class_2261(settings: class_4970.class_2251) : class_2248(settings)
class class_2511(settings: class_4970.class_2251) : class_2248(settings)
class class_2276(settings: class_4970.class_2251) : class_2248(settings)

class class_2369(settings: class_4970.class_2251) : class_2248(settings) {
    override fun method_9588(state: class_2680, world: class_3218, pos: class_2338, random: class_5819) {
        world.method_8501(pos, class_2246.field_10566.method_9564())
    }
}

object class_2246 {
    @JvmField val field_10124 = class_2248(class_4970.class_2251())
    @JvmField val field_10566 = class_2248(class_4970.class_2251())
    @JvmField val field_10460 = class_2248(class_4970.class_2251())
    @JvmField val field_10194 = class_2248(class_4970.class_2251())
    @JvmField val field_10253 = class_2248(class_4970.class_2251())
}

open class class_1937 {
    private val blocks = HashMap<class_2338, class_2680>()
    var timeOfDay = 0L
    var raining = false

    fun method_8320(pos: class_2338) = blocks[pos] ?: class_2246.field_10124.method_9564()
    fun method_8501(pos: class_2338, state: class_2680): Boolean {
        blocks[pos] = state
        return true
    }
    fun method_8532() = timeOfDay
    fun method_23886() = timeOfDay % 24000 in 13000..22999
    fun method_8419() = raining
    fun method_8311(pos: class_2338) = blocks.none { (p, s) ->
        p.x == pos.x && p.z == pos.z && p.y >= pos.y && s.method_26204() != class_2246.field_10124
    }
}

class class_3218 : class_1937()
class class_638 : class_1937()

class class_310 {
    @JvmField var field_1687: class_638? = null

    companion object {
        private val instance = class_310()
        @JvmStatic fun method_1551() = instance
    }
}

class class_1291

class class_746(private val world: class_1937, private val pos: class_2338) {
    var alive = true
    var creative = false
    var spectator = false
    val effects = HashSet<class_1291>()

    fun method_37908() = world
    fun method_24515() = pos
    fun method_5805() = alive
    fun method_7337() = creative
    fun method_7325() = spectator
    fun method_6059(effect: class_1291) = effect in effects
}

data class class_2960(val namespace: String, val path: String) {
    companion object {
        @JvmStatic fun method_60655(namespace: String, path: String) = class_2960(namespace, path)
    }
}

class class_2378<T> {
    private val entries = LinkedHashMap<class_2960, T>()
    fun method_10223(id: class_2960) = entries[id]

    companion object {
        /**
         * Registering an id that is already present overwrites the entry in this stub, unlike the
         * game's registry, which throws on a duplicate key.
         */
        @JvmStatic fun <V, T : V> method_10230(registry: class_2378<V>, id: class_2960, entry: T): T {
            registry.entries[id] = entry
            return entry
        }
    }
}

object class_7923 {
    @JvmField val field_41175 = class_2378<class_2248>()
    @JvmField val field_41174 = class_2378<class_1291>()
}
