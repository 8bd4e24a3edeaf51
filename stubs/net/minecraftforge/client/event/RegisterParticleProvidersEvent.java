// Forge stand-in: what the mod calls.
package net.minecraftforge.client.event;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.registries.ForgeRegistries;

public class RegisterParticleProvidersEvent extends Event {
	private final ParticleEngine particleEngine;

	public RegisterParticleProvidersEvent(ParticleEngine particleEngine) {
		this.particleEngine = particleEngine;
	}

	// As the game does: the textures that the type's particles/<name>.json names.
	public <T extends ParticleOptions> void registerSpriteSet(ParticleType<T> type, ParticleEngine.SpriteParticleRegistration<T> registration) {
		// The definition is read at once here, while the game reads particle definitions later,
		// when resources load.
		ResourceLocation id = ForgeRegistries.PARTICLE_TYPES.getKey(type);
		String path = "/assets/" + id.m_135827_() + "/particles/" + id.m_135815_() + ".json";
		InputStream definition = Objects.requireNonNull(getClass().getResourceAsStream(path), "Missing particle definition " + path);
		List<TextureAtlasSprite> sprites = new ArrayList<>();
		for (JsonElement texture : JsonParser.parseReader(new InputStreamReader(definition, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("textures"))
			sprites.add(new TextureAtlasSprite(new ResourceLocation(texture.getAsString())));
		particleEngine.f_107293_.put(id, registration.m_107419_(random -> sprites.get(random.m_188503_(sprites.size()))));
	}
}
