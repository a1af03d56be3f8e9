// Stand-in for the Fabric Loader API that the mod uses.
package net.fabricmc.api

enum class EnvType { CLIENT, SERVER }

annotation class Environment(val value: EnvType)

interface ModInitializer {
    fun onInitialize()
}
